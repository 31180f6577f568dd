package com.ralnerel.ralnerel_notification.models

import android.net.Uri

/**
 * The notification block of a push message.
 */
class PushNotification(
    val title: String?,
    val body: String?,
    val imageUrl: Uri? = null
)
