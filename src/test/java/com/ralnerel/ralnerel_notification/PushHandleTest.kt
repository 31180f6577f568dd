/*
 * Drives push messages through PushHandle and the messaging service under Robolectric and checks
 * what the user would see. A message arrives either as a Firebase RemoteMessage built from a
 * Bundle and passed to the service's onMessageReceived, or as a MyRemoteMessage handed straight to
 * handlePushMessage. A score push with an eventId becomes a system notification. Generic and
 * segmented pushes in the foreground open PushNotificationDialog, whose buttons hand
 * PushNotificationData to the host activity's link list. Topic changes are read back from the stub
 * API, and a new token from shared preferences.
 */
package com.ralnerel.ralnerel_notification

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.firebase.messaging.RemoteMessage
import com.ralnerel.ralnerel_notification.enums.PushType
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push handling through PushHandle and the Firebase messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushHandleTest : NotifTestBase() {

    /**
     * The dialog is found by its tag; null means it was never shown or has been dismissed.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("PushNotificationDialog") as PushNotificationDialog?

    /** A Firebase message as the service receives it. */
    private fun remoteMessage(title: String, body: String, data: Map<String, String>): RemoteMessage {
        val bundle = Bundle()
        bundle.putString("gcm.n.e", "1")
        bundle.putString("gcm.notification.title", title)
        bundle.putString("gcm.notification.body", body)
        // Each data pair goes in as a plain bundle key, which RemoteMessage exposes through its
        // data map, next to the gcm.notification title and body.
        data.forEach { (k, v) -> bundle.putString(k, v) }
        return RemoteMessage(bundle)
    }

    @Test
    fun initWithoutGoogleOrHuaweiServicesEnablesNoPushService() {
        // With neither Google nor Huawei services available, init enables no push service, and
        // getToken has no token to return.
        initPush()
        assertNull(NotificationData.pushServiceTypeEnabled)
        assertNull(PushHandle().getToken())
    }

    @Test
    fun scorePushThroughTheServiceBecomesASystemNotificationWithTheEventId() {
        initPush()
        // Robolectric creates the service with a context; onMessageReceived is then called
        // directly, as the system would.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(remoteMessage("Goal!", "Lions <b>1</b> - 0 Eagles", mapOf("eventId" to "4711")))
        // The notification is posted asynchronously, so the looper runs until one appears.
        waitFor { notifications().isNotEmpty() }

        val n = notifications().single()
        assertEquals("Goal!", n.extras.getString("android.title"))
        // savedIntent recovers the Intent wrapped in the PendingIntent, so the eventId and the
        // fromEventNotification flag can be checked.
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals("4711", intent.getStringExtra("eventId"))
        assertTrue(intent.getBooleanExtra("fromEventNotification", false))
        // A score push posts only the system notification; no dialog opens.
        assertNull(dialog())
    }

    @Test
    fun genericPushInTheForegroundShowsTheDialogWhoseLinkReachesTheListener() {
        initPush()
        // url and component become fields of the PushNotificationData passed to the listener, and
        // the push title becomes its third field.
        PushHandle().handlePushMessage(MyRemoteMessage(PushNotification("Boost", "<b>Boosted</b> odds"),
            mapOf("url" to "/sport/boosts", "component" to "Sportsbook")))
        waitFor { dialog()?.view != null }

        val binding = dialog()!!.binding
        assertEquals("Boost", binding.notificationTitle.text.toString())
        // The body's HTML is rendered, so the shown text has no tags.
        assertEquals("Boosted odds", binding.notificationBody.text.toString())
        // Without actions no dynamic buttons are added; the single open-link button is used.
        assertEquals(0, binding.dynamicButtons.childCount)
        binding.notificationOpenLink.performClick()
        waitFor { dialog() == null }
        // One click closes the dialog and calls onLinkClick once.
        assertEquals(listOf(PushNotificationData("Sportsbook", "/sport/boosts", "Boost")), activity.links)
        // In the foreground the dialog is shown instead of a system notification.
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun segmentedPushShowsOneButtonPerActionAndNoLinkWithoutUrl() {
        initPush()
        // Each action's ActionText labels a button, and its Action and ActionValue become the
        // component and url passed on.
        val actions = """[{"Action":"Promotions","ActionValue":"/promotions","ActionText":"See promos"},""" +
            """{"Action":"Deposit","ActionValue":"/banking","ActionText":"Deposit now"}]"""
        PushHandle().handlePushMessage(MyRemoteMessage(PushNotification("Weekend", "Offers"),
            mapOf("messageLanguage" to "en-NG", "actions" to actions)))
        waitFor { dialog()?.view != null }

        val binding = dialog()!!.binding
        // Without a url in the data, the open-link button is hidden.
        assertEquals(View.GONE, binding.notificationOpenLink.visibility)
        val buttons = (0 until binding.dynamicButtons.childCount).map { binding.dynamicButtons.getChildAt(it) as AppCompatButton }
        // Buttons follow the order of the actions array.
        assertEquals(listOf("See promos", "Deposit now"), buttons.map { it.text.toString() })
        buttons[1].performClick()
        waitFor { dialog() == null }
        // The data passed on carries the clicked button's ActionText, not the push title.
        assertEquals(listOf(PushNotificationData("Deposit", "/banking", "Deposit now")), activity.links)
    }

    @Test
    fun scoreTopicIsSubscribedAndUnsubscribedAtTheStubAndTheTokenIsStored() {
        initPush()
        // initInbox supplies the culture that appears in the topic name; SignalR stays off.
        initInbox(signalR = false)
        // A device with Google services: init enables Firebase.
        NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
        PushHandle().initScoreEventSignalR(true, "4711")
        PushHandle().initScoreEventSignalR(false, "4711")
        assertTrue(waitFor { api.unsubscribedTopics().isNotEmpty() && api.subscribedTopics().isNotEmpty() })
        // The topic ends in the event id after the lowercased culture.
        assertEquals(listOf("ralnerel_event_scoreupdate_en-ng_4711"), api.subscribedTopics())
        assertEquals(listOf("ralnerel_event_scoreupdate_en-ng_4711"), api.unsubscribedTopics())

        // onNewToken stores the token under "regId" in the "ah_firebase" preferences.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1",
            activity.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null))
    }
}
