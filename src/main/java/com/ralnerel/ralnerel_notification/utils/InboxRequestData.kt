/*
 * Holds session settings and shared LiveData in a companion object, so the whole library reads one
 * set of values, such as the inbox ViewModel's culture code and notification list.
 * setInboxRequestData copies the fields of a session object into it and builds the SignalR
 * connection URL. It leaves firebaseToken, signalRScoreEventUrl, inboxNotificationResponse and
 * inboxCounter unchanged.
 */
package com.ralnerel.ralnerel_notification.utils

import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse

class InboxRequestData {
    companion object {
        var publicAPIBase: String? = null
        var cmsUrl: String? = null
        var playerId: String? = null
        var accessToken: String? = null
        var regionCode: String? = null
        var language: String? = null
        var cultureCode: String? = null
        var signalRUrl: String? = null
        var signalRScoreEventUrl: String? =
            "https://signalr-dev.example/synapse-hub"
        var isLoggedIn: Boolean = false
        var firebaseToken: String? = null
        var activeColour: MutableLiveData<String> = MutableLiveData()
        /**
         * Starts with an empty response, so readers get a non-null value before the first fetch.
         */
        var inboxNotificationResponse: MutableLiveData<InboxNotificationResponse> =
            MutableLiveData(InboxNotificationResponse())
        var inboxCounter: MutableLiveData<Int> = MutableLiveData(0)
        var isForJPC: Boolean? = false
    }

    fun setInboxRequestData(inboxRequestDataObject: InboxRequestDataObject) {
        publicAPIBase = inboxRequestDataObject.publicAPIBase
        cmsUrl = inboxRequestDataObject.cmsUrl
        // Values are inserted as given, without URL-encoding, and a null becomes "null". For
        // example, base B, player P and region R give "B?playerId=P&regionCode=R".
        signalRUrl = String.format(
            "%s?playerId=%s&regionCode=%s",
            inboxRequestDataObject.signalBaseUrl,
            inboxRequestDataObject.playerId,
            inboxRequestDataObject.regionCode
        )
        playerId = inboxRequestDataObject.playerId
        regionCode = inboxRequestDataObject.regionCode
        language = inboxRequestDataObject.language
        accessToken = inboxRequestDataObject.accessToken
        // This replaces the LiveData object itself, so observers attached to the earlier
        // activeColour do not see values posted to the new one.
        activeColour = inboxRequestDataObject.activeColour
        isLoggedIn = inboxRequestDataObject.isLoggedIn
        cultureCode = inboxRequestDataObject.cultureCode
        isForJPC = inboxRequestDataObject.isForJPC
    }
}
