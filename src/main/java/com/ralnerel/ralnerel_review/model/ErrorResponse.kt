package com.ralnerel.ralnerel_review.model

/**
 * Error body of the review API: {"errorMessage": "...", "errorCode": "236"}.
 */
data class ErrorResponse(
    val errorMessage: String?,
    val errorCode: String?,
)
