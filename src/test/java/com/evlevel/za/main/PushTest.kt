package com.evlevel.za.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.dialogs.Notifications
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.showNotificationsDialog
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.utils.NotificationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17: push launch intents, the in-app push dialog and the prompt to turn notifications on. */
@RunWith(RobolectricTestRunner::class)
class PushTest : MainTestBase() {

    private fun pushDialog(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("PushNotificationDialog") as DialogFragment?

    @Test
    fun pushUrlOfTheLaunchOrOfANewIntentIsLoaded() {
        val main = launchMain {
            it.putExtra("fromPushNotification", true)
            it.putExtra("pushUrl", "https://www.ralnerel.example/promotions/weekend")
        }
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/promotions/weekend?appType="))

        val next = Intent(main, MainActivity::class.java)
            .putExtra("fromPushNotification", true)
            .putExtra("pushUrl", "https://www.ralnerel.example/sport/live")
        controller.newIntent(next)
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport/live?appType="))
    }

    @Test
    fun segmentedPushExtrasShowTheDialogWhoseButtonsAct() {
        val main = launchMain {
            it.putExtra("url", "https://www.ralnerel.example/promotions")
            it.putExtra("messageLanguage", "en")
            it.putExtra("title", "Weekend boost")
            it.putExtra("description", "<b>Odds</b> boosted")
            it.putExtra("actions", """[{"Action":"betslip","ActionValue":"","ActionText":"Open betslip"}]""")
        }
        idle()
        val dialog = pushDialog(main)!!.requireView()
        assertEquals("Weekend boost", dialog.findViewById<android.widget.TextView>(R.id.notification_title).text.toString())
        assertEquals("Odds boosted", dialog.findViewById<android.widget.TextView>(R.id.notification_body).text.toString())
        val buttons = dialog.findViewById<android.view.ViewGroup>(R.id.dynamicButtons)
        assertEquals(1, buttons.childCount)
        (buttons.getChildAt(0) as AppCompatButton).performClick()
        idle()
        assertEquals("OpenBetslip", lastMessage().getString("message"))
        assertNull(pushDialog(main))

        // A plain push: its open button loads the link.
        NotificationUtils().inAppPushNotificationDialog("Results", "Full time", null, "/results", null, null)
        idle()
        val plain = pushDialog(main)!!.requireView()
        assertEquals(0, plain.findViewById<android.view.ViewGroup>(R.id.dynamicButtons).childCount)
        plain.findViewById<AppCompatButton>(R.id.notification_open_link).performClick()
        idle()
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/results?"))
        assertNull(pushDialog(main))
    }

    @Test
    fun notificationsOffAsksForThemAndThePromptOpensSettingsOrWaits() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        val main = launchMain()
        // Android 13+: the system permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission?.requestedPermissions?.single())

        // Older releases: the app's own prompt.
        Notifications.newInstance().show(main.supportFragmentManager, "NotificationsDialog")
        idle()
        val prompt = main.supportFragmentManager.findFragmentByTag("NotificationsDialog") as DialogFragment
        prompt.requireView().findViewById<AppCompatButton>(R.id.notificationGo).performClick()
        idle()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        val prefs = Preferences.customPreference(main, Preferences.NOTIFICATIONS)
        assertEquals(Notifications.REMIND_AFTER, prefs.showNotificationsDialog)
        assertNull(main.supportFragmentManager.findFragmentByTag("NotificationsDialog"))

        prefs.showNotificationsDialog = 0
        Notifications.newInstance().show(main.supportFragmentManager, "NotificationsDialog")
        idle()
        (main.supportFragmentManager.findFragmentByTag("NotificationsDialog") as DialogFragment)
            .requireView().findViewById<AppCompatButton>(R.id.notificationCancel).performClick()
        idle()
        assertEquals(Notifications.REMIND_AFTER, prefs.showNotificationsDialog)
        assertFalse(shadowOf(main).nextStartedActivity?.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    }
}
