/*
 * Cash and free bet balances are required, while bonus balances are nullable and sport bonus
 * defaults to null.
 */
package com.evlevel.za.models

data class Data(
    val cashBalance: Double,
    val freeBetBalance: Double,
    var bonusBalance: Double?,
    var sportBonusBalance: Double? = null
)
