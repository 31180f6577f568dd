/*
 * Holds the list of domain strings answered by the whitelist call.
 */
package com.evlevel.za.models

data class WhitelistResponse(
    val whitelist: List<String>
)
