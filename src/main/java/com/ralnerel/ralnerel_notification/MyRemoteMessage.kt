package com.ralnerel.ralnerel_notification

import com.ralnerel.ralnerel_notification.models.PushNotification

/**
 * A push message in the library's own form, whichever service (Firebase or HMS) delivered it.
 */
class MyRemoteMessage(
    val notification: PushNotification?,
    val data: Map<String, String> = emptyMap()
)
