/*
 * Covers the ways a push reaches MainActivity: a push URL in the launch intent or in a new intent,
 * push extras that open PushNotificationDialog with action buttons, a message that reaches
 * PushMessagingService while the app is open, and the prompt to turn notifications on. The dialog
 * helper idles the looper before looking up a DialogFragment by its tag, so it sees dialogs shown
 * or dismissed by posted work. It returns null once the fragment is gone.
 */
package com.evlevel.za.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.dialogs.Notifications
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.showNotificationsDialog
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.utils.NotificationUtils
import com.google.firebase.messaging.RemoteMessage
import com.ralnerel.ralnerel_notification.PushMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push launch intents, the in-app push dialog and the prompt to turn notifications on. */
@RunWith(RobolectricTestRunner::class)
class PushTest : MainTestBase() {

    private fun MainActivity.dialog(tag: String): View? {
        idle()
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view
    }

    @Test
    fun pushUrlOfTheLaunchOrOfANewIntentIsLoaded() {
        // The extras go on the intent that Splash started, and MainActivity loads the push URL
        // with an appType query appended.
        val main = launchMain {
            it.putExtra("fromPushNotification", true).putExtra("pushUrl", "https://www.ralnerel.example/promotions/weekend")
        }
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/promotions/weekend?appType="))

        // newIntent on the stored controller hands a second push URL to the running activity,
        // which loads it the same way.
        controller.newIntent(Intent(main, MainActivity::class.java)
            .putExtra("fromPushNotification", true).putExtra("pushUrl", "https://www.ralnerel.example/sport/live"))
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport/live?appType="))
    }

    @Test
    fun pushExtrasShowTheDialogWhoseButtonsAct() {
        val main = launchMain {
            it.putExtra("url", "https://www.ralnerel.example/promotions").putExtra("messageLanguage", "en")
                .putExtra("title", "Weekend boost").putExtra("description", "<b>Odds</b> boosted")
                .putExtra("actions", """[{"Action":"betslip","ActionValue":"","ActionText":"Open betslip"}]""")
        }
        // The dialog shows the title, shows the HTML description as plain text ("<b>Odds</b>
        // boosted" becomes "Odds boosted") and adds one button for each entry in the actions JSON
        // array. The betslip button closes the dialog and sends OpenBetslip.
        val segmented = main.dialog("PushNotificationDialog")!!
        assertEquals("Weekend boost", segmented.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Odds boosted", segmented.findViewById<TextView>(R.id.notification_body).text.toString())
        val buttons = segmented.findViewById<ViewGroup>(R.id.dynamicButtons)
        assertEquals(1, buttons.childCount)
        buttons.getChildAt(0).performClick()
        assertNull(main.dialog("PushNotificationDialog"))
        assertEquals("OpenBetslip", lastMessage().getString("message"))

        // A plain push: its open button loads the link.
        NotificationUtils().inAppPushNotificationDialog("Results", "Full time", null, "/results", null, null)
        val plain = main.dialog("PushNotificationDialog")!!
        assertEquals(0, plain.findViewById<ViewGroup>(R.id.dynamicButtons).childCount)
        plain.findViewById<View>(R.id.notification_open_link).performClick()
        assertNull(main.dialog("PushNotificationDialog"))
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/results?"))
    }

    @Test
    fun vuvuzelaPushWhileOpenShowsTheLibraryDialogWhoseOpenLoadsTheUrl() {
        val main = launchMain()
        // The bundle holds the keys RemoteMessage reads for a notification's title and body, plus
        // a url data field.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Cash out")
            putString("gcm.notification.body", "Now on live games")
            putString("url", "/sport/live")
        }
        // The service is built by Robolectric and onMessageReceived is called directly; with the
        // activity open, this shows PushNotificationDialog, whose open button loads /sport/live
        // against the base URL.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val dialog = main.dialog("PushNotificationDialog")!!
        assertEquals("Cash out", dialog.findViewById<TextView>(R.id.notification_title).text.toString())
        dialog.findViewById<View>(R.id.notification_open_link).performClick()
        assertNull(main.dialog("PushNotificationDialog"))
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport/live?"))
    }

    @Test
    fun notificationsOffAreAskedForAndThePromptOpensSettings() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are turned off before launch. On the SDK this test runs on, MainActivity
        // requests exactly one permission, POST_NOTIFICATIONS.
        shadowOf(manager).setNotificationsEnabled(false)
        val main = launchMain()
        // Android 13 and later (this SDK): the system permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission?.requestedPermissions?.single())

        // Before Android 13 MainActivity shows the app's own prompt.
        val prefs = Preferences.customPreference(main, Preferences.NOTIFICATIONS)
        // The prompt is shown directly. notificationGo dismisses it, stores REMIND_AFTER in
        // showNotificationsDialog and opens this package's notification settings.
        Notifications.newInstance().show(main.supportFragmentManager, "NotificationsDialog")
        main.dialog("NotificationsDialog")!!.findViewById<View>(R.id.notificationGo).performClick()
        assertNull(main.dialog("NotificationsDialog"))
        assertEquals(Notifications.REMIND_AFTER, prefs.showNotificationsDialog)
        // Takes the started activities in order and skips the permission request recorded at
        // launch to reach the settings intent; first throws if the queue runs out without a match.
        val settings = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
