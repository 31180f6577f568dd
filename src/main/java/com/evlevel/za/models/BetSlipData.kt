/*
 * Bet slip display fields, where text slots default to null and flags to false.
 */
package com.evlevel.za.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "Count" onto count, while the other fields use their own names.
 */
data class BetSlipData(
    val left: String? = null,
    val leftTop: String? = null,
    val leftBottom: String? = null,
    val center: String? = null,
    val right: String? = null,
    val rightTop: String? = null,
    val rightBottom: String? = null,
    @SerializedName("Count") val count: Int = 0,
    val display: Boolean = false,
    val isEditingBet: Boolean = false
)
