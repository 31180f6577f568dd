package com.ralnerel.ralnerel_notification.models

/**
 * What a tapped link in a push dialog or the inbox hands to OnOpenLinkClickListener.
 */
data class PushNotificationData(
    val component: String?,
    val url: String?,
    val title: String?
)
