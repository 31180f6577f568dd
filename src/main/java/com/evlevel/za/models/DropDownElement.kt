/*
 * One picker row: a key, the shown value, and an optional culture code.
 */
package com.evlevel.za.models

data class DropDownElement(
    val dropDownKey: String?,
    val dropDownValue: String?,
    val dropDownCulture: String? = null
)
