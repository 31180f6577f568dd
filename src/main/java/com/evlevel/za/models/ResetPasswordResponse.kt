/*
 * The reply to a password reset: a status and a message, both nullable.
 */
package com.evlevel.za.models

data class ResetPasswordResponse(
    val status: String?,
    val message: String?
)
