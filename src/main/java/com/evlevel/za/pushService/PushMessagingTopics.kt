package com.evlevel.za.pushService

import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale

/**
 * Push topics of the Vuvuzela platform, subscribed with Firebase Messaging on the device.
 */
class PushMessagingTopics {

    /** The logged-in player's topic: ralnerel_{region}_player_{playerId}_{culture}_all. */
    fun subscribeToPushTopic() {
        if (Data.playerId.isEmpty()) {
            return
        }
        subscribe("ralnerel_${region()}_player_${Data.playerId}_${Data.cultureCode.lowercase(Locale.ROOT)}_all")
    }

    /** The topic of every Android device: ralnerel_{region}_android_{culture}_all. */
    fun subscribeToDeviceTopic() {
        subscribe("ralnerel_${region()}_android_${Data.cultureCode.lowercase(Locale.ROOT)}_all")
    }

    private fun region(): String =
        GetContext.context?.getString(R.string.region_code).toString().lowercase(Locale.ROOT)

    private fun subscribe(topic: String) {
        // Without Firebase (no google-services settings, or a Huawei device) there is nothing to
        // subscribe to.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        } catch (_: Exception) {
        }
    }
}
