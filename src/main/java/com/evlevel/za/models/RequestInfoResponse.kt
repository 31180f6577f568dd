/*
 * Holds the optional country code answered by the country call.
 */
package com.evlevel.za.models

data class RequestInfoResponse(
    val countryCode: String? = null
)
