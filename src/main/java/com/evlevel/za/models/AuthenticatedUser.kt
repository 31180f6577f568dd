/*
 * Mutable session holder whose fields all start null until they are assigned.
 */
package com.evlevel.za.models

data class AuthenticatedUser(
    var SessionId: String? = null,
    var Currency: Currency? = null,
    var CorrelationId: String? = null
)
