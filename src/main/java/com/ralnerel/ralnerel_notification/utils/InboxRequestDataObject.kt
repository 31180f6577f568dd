package com.ralnerel.ralnerel_notification.utils

import androidx.lifecycle.MutableLiveData

/**
 * What the app hands the library for the inbox: API and hub bases, player, brand and culture.
 */
class InboxRequestDataObject(
    val publicAPIBase: String,
    val cmsUrl: String,
    val signalBaseUrl: String,
    val regionCode: String,
    val language: String,
    val activeColour: MutableLiveData<String>,
    val playerId: String,
    val accessToken: String?,
    val isLoggedIn: Boolean,
    val cultureCode: String,
    val isForJPC: Boolean? = false
)
