package com.ralnerel.ralnerel_notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.NotificationApi
import stubs.StubServer

/** The notification library as MainActivity (Synapse) joins it, against the stub API and hub. */
abstract class NotifTestBase {

    /** Stands in for MainActivity: an AppCompatActivity on the app's theme that takes the links. */
    class HostActivity : AppCompatActivity(), PushNotificationDialog.OnOpenLinkClickListener {
        val links = mutableListOf<PushNotificationData>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.evlevel.za.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onLinkClick(pushNotificationData: PushNotificationData) {
            links += pushNotificationData
        }
    }

    lateinit var server: StubServer
    lateinit var api: NotificationApi
    lateinit var activity: HostActivity

    @Before
    fun startStub() {
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(NotificationApi::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The google-services values of a real build (PushHandle.init then finds the default app).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:1000:android:stub").setApiKey("stub-key").setProjectId("stub").build())
        }
        InboxRequestData.inboxNotificationResponse = MutableLiveData(InboxNotificationResponse())
        InboxRequestData.inboxCounter = MutableLiveData(0)
        // Inbox screens of earlier tests still observe the old one.
        PushHandle.refreshContent = MutableLiveData(false)
        NotificationData.pushServiceTypeEnabled = null
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun stopStub() {
        server.close()
    }

    /** Data.updateInboxData's object; forBio/forTranslate/signalRBase as the native-lib stand-in returns them. */
    fun inboxData(player: String = "1001", token: String? = "Bearer t-$player", loggedIn: Boolean = true) =
        InboxRequestDataObject(
            System.getProperty("nativelib.forBio")!!, System.getProperty("nativelib.forTranslate")!!,
            System.getProperty("nativelib.signalRBase")!!, "NG", "en", MutableLiveData("#439539"),
            player, token, loggedIn, "en-NG"
        )

    /** MainActivity.onCreate (Synapse): PushHandle().init(this, app_id, this, activeColor, false). */
    fun initPush() {
        PushHandle().init(activity, "app-id", activity, MutableLiveData("#439539"), false)
    }

    /** MainActivity.initInbox: update the request data, observe the unread count, start SignalR. */
    fun initInbox(data: InboxRequestDataObject = inboxData(), signalR: Boolean = true): MutableLiveData<Int> {
        PushHandle().updateInboxRequestDataObject(data)
        val counter = PushHandle().initInboxNotification(activity, data)
        counter.observe(activity) { }
        if (signalR) PushHandle().initSignalR(activity, Intent(activity, HostActivity::class.java))
        return counter
    }

    /** The system notifications posted so far. */
    fun notifications() =
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Runs the main looper until cond holds (false after the timeout). */
    fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return cond()
    }
}
