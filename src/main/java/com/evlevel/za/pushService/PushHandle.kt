package com.evlevel.za.pushService

import androidx.appcompat.app.AppCompatActivity
import com.evlevel.za.classes.Data
import com.google.firebase.messaging.FirebaseMessaging
import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog

/**
 * Push set-up of the Vuvuzela platform (the notification library's PushHandle serves Synapse):
 * Firebase auto-init on, the device token kept in Data.fbId, the device topic subscribed, and the
 * player's topic too when already logged in. The messaging service hands pushes to the library's
 * PushHandle, so the library gets the activity and its link listener here too.
 */
class PushHandle {

    fun init(activity: AppCompatActivity) {
        GetCurrentContext.context = activity
        com.ralnerel.ralnerel_notification.PushHandle.linkClickListener = activity as? PushNotificationDialog.OnOpenLinkClickListener
        try {
            val messaging = FirebaseMessaging.getInstance()
            messaging.token.addOnCompleteListener(activity) { task ->
                if (task.isSuccessful && !task.result.isNullOrEmpty()) {
                    Data.fbId = task.result
                }
            }
        } catch (_: Exception) {
            // No Firebase app on this device/build: no push.
            return
        }
        val topics = PushMessagingTopics()
        topics.subscribeToDeviceTopic()
        if (Data.isLoggedIn.value == true) {
            topics.subscribeToPushTopic()
        }
    }
}
