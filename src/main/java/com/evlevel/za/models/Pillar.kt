package com.evlevel.za.models

/**
 * One navigation item of the content response. layoutName places it in the Top, Left or Bottom
 * navigation; codeName is the shown title, replaced by its translation when one matches.
 */
data class Pillar(
    val id: String?,
    val parentId: String?,
    val colour: String?,
    var codeName: String?,
    val imageUrl: String?,
    val menuTitleResourceString: String?,
    val isVisible: Boolean,
    val isBetSlip: Boolean?,
    val target: String?,
    val description: String?,
    val url: String?,
    val cssClass: String?,
    val position: String,
    val layoutName: LayoutName?,
    val platform: String?,
    val isAccount: Boolean,
    val isCustomerHub: Boolean
)
