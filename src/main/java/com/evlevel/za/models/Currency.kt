/*
 * Mutable currency details, with every field nullable and defaulting to null.
 */
package com.evlevel.za.models

data class Currency(
    var CurrencyId: Int? = null,
    var CurrencyFormat: String? = null,
    var CurrencyName: String? = null,
    var CurrencySymbol: String? = null
)
