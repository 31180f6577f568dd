package com.evlevel.za.models

/**
 * The page's {"message":"Balance","data":{...}} message.
 */
data class BalanceResponse(
    val message: String,
    val data: Data
)
