package com.evlevel.za.models

/**
 * message defaults to null; a response without data gets an empty BetSlipData.
 */
data class BetSlipResponse(
    val message: String? = null,
    val data: BetSlipData = BetSlipData()
)
