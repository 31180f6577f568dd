package com.ralnerel.ralnerel_notification

import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.ralnerel.ralnerel_notification.utils.InboxRequestData

/**
 * Receives Firebase pushes: each message is handed to PushHandle as a MyRemoteMessage; a new
 * token is stored once the library has an activity.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification?.let {
            PushNotification(it.title, it.body, it.imageUrl)
        }
        val data = remoteMessage.data
        // Messages arrive on a worker thread; the dialog and the activity belong to the main one.
        Handler(Looper.getMainLooper()).post {
            PushHandle().handlePushMessage(MyRemoteMessage(notification, data))
        }
    }

    override fun onNewToken(token: String) {
        InboxRequestData.firebaseToken = token
        if (GetCurrentContext.context != null) PushHandle().storeRegIdInPref(token)
    }
}
