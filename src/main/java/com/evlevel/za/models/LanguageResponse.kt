/*
 * A language entry: code, translation and culture code, each nullable.
 */
package com.evlevel.za.models

data class LanguageResponse(
    val languageCode: String?,
    val translation: String?,
    val cultureCode: String?
)
