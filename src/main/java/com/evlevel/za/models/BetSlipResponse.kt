package com.evlevel.za.models

/**
 * Both fields default to null, so callers must handle a response without data.
 */
data class BetSlipResponse(
    val message: String? = null,
    val data: BetSlipData? = null
)
