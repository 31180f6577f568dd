/*
 * An error body from the API, whose message may be absent.
 */
package com.evlevel.za.models

data class ErrorResponse(
    val errorMessage: String? = null
)
