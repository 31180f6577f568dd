package com.ralnerel.ralnerel_notification.models

/**
 * The error body of the notification API.
 */
class ErrorResponse(
    val errorMessage: String? = null,
    val errorCode: Int? = null
)
