/*
 * A list of translation entries, each pairing a key with nullable text.
 */
package com.evlevel.za.models

data class TranslateResponse(
    val resourceStringInfo: List<ResourceStringInfo>
)

data class ResourceStringInfo(
    val key: String,
    val text: String?
)
