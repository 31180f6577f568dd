package co.za.ralnerel.android_ralnerel_update

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import stubs.UpdateApi

/** The update check as SplashActivity and MainActivity call it, against the stub update endpoint. */
@RunWith(RobolectricTestRunner::class)
class UpdateToLatestTest {

    /** Stands in for SplashActivity: start-up goes on when onNoUpdate comes. */
    class StartActivity : AppCompatActivity(), UpdateToLatest.AppVersionCheckerListenerInterface {
        var noUpdate = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onNoUpdate() {
            noUpdate++
        }
    }

    private lateinit var server: StubServer
    private lateinit var api: UpdateApi
    private lateinit var activity: StartActivity

    @Before
    fun setUp() {
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(UpdateApi::class.java)
        UpdateToLatest.appVersion = null
        UpdateToLatest.isForcedCheck = null
        activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The installed app is the build of BuildConfig.VERSION_CODE 77 (the app's manifest version).
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).longVersionCode = 77
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("update.baseUrl")
    }

    private fun check(isHuawei: Boolean = false, region: String = "NG", analytics: FirebaseAnalytics? = null) =
        UpdateToLatest().checkLatestVersion(activity, region, activity, analytics, isHuawei)

    private fun waitFor(seconds: Int = 5, each: () -> Unit = {}, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            // One task at a time, so the views can be read between the download's progress updates.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            each()
            if (done()) return true
        }
        return false
    }

    private fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun updateDialog(): Dialog {
        assertTrue("update dialog", waitFor { showingDialog()?.findViewById<TextView>(R.id.updateAvailable) != null })
        return showingDialog()!!
    }

    // The server's latest version is the app's own (77): start-up continues, no dialog.
    @Test
    fun sameVersionContinuesWithoutDialog() {
        check(analytics = FirebaseAnalytics.getInstance(activity))
        assertTrue(waitFor { activity.noUpdate == 1 })
        assertNull(showingDialog())
        assertEquals("77", UpdateToLatest.appVersion)
        assertEquals(false, UpdateToLatest.isForcedCheck)
    }

    // A newer version shows the server's texts; cancel on a non-forced update continues.
    @Test
    fun newerVersionShowsServerTextsAndCancelContinues() {
        api.publish("NG", "android", 78, "3.4.3", false)
        check(analytics = FirebaseAnalytics.getInstance(activity))
        val dialog = updateDialog()
        assertEquals("Update available", dialog.findViewById<TextView>(R.id.updateAvailable).text.toString())
        assertEquals("A new version of the app is ready with fixes and improvements.",
            dialog.findViewById<TextView>(R.id.updateDescription).text.toString())
        assertEquals(0, activity.noUpdate)

        dialog.findViewById<TextView>(R.id.downloadCancel).performClick()
        assertTrue(waitFor { activity.noUpdate == 1 })
        assertFalse(dialog.isShowing)
        assertEquals("78", UpdateToLatest.appVersion)
    }

    // Download shows real progress and ends with the file handed to the installer.
    @Test
    fun downloadShowsProgressAndHandsTheFileOnForInstall() {
        api.publish("NG", "android", 78, "3.4.3", false)
        check()
        updateDialog().findViewById<TextView>(R.id.downloadLatest).performClick()

        val seen = sortedSetOf<Int>()
        var install: Intent? = null
        assertTrue(waitFor(10, each = {
            showingDialog()?.findViewById<ProgressBar>(R.id.downloadProgress)?.let { seen.add(it.progress) }
        }) {
            install = shadowOf(activity).nextStartedActivity
            install != null
        })
        assertTrue("progress between 0 and 100: $seen", seen.any { it in 1..99 })
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals(UpdateToLatest.APK_MIME_TYPE, install!!.type)
        assertEquals(activity.packageName + UpdateToLatest.PROVIDER_SUFFIX, install!!.data!!.authority)
        // The provider's path "updates" is the app's files/updates folder.
        assertEquals("/updates/ralnerel-ng.apk", install!!.data!!.path)
        val bytes = File(activity.filesDir, "updates/ralnerel-ng.apk").readBytes()
        assertEquals(196608, bytes.size)
        assertTrue(String(bytes, 0, 40).startsWith("stand-in release ralnerel-ng.apk"))
        assertNull(showingDialog())
        assertEquals(0, activity.noUpdate)
    }

    // A forced update records the re-check state and its cancel doesn't continue.
    @Test
    fun forcedUpdateIsRecordedAndCancelDoesNotContinue() {
        api.publish("NG", "android", 79, "3.5.0", true)
        check()
        val dialog = updateDialog()
        assertEquals("79", UpdateToLatest.appVersion)
        assertEquals(true, UpdateToLatest.isForcedCheck)

        dialog.findViewById<TextView>(R.id.downloadCancel).performClick()
        waitFor(1) { false }
        assertEquals(0, activity.noUpdate)
        assertTrue(activity.isFinishing)
    }

    // Comparison: an older server version is no update; the Huawei build asks for its own release.
    @Test
    fun comparisonAndPlatform() {
        api.publish("NG", "android", 76, "3.4.1", true)
        check()
        assertTrue(waitFor { activity.noUpdate == 1 })
        assertNull(showingDialog())

        api.publish("NG", "huawei", 78, "3.4.3", false)
        check(isHuawei = true)
        updateDialog().findViewById<TextView>(R.id.downloadLatest).performClick()
        assertTrue("Huawei progress views", waitFor { showingDialog()?.findViewById<ProgressBar>(R.id.progressBar2) != null })
        // The download ends in this test, not in the next test's main looper.
        server.close()
        assertTrue("download ended", waitFor { showingDialog() == null })
    }

    // Errors: no setting, unknown region, server down, failed download: start-up continues.
    @Test
    fun errorsContinueStartUp() {
        check(region = "XX")
        assertTrue(waitFor { activity.noUpdate == 1 })
        assertNull(UpdateToLatest.appVersion)

        api.publish("NG", "android", 78, "3.4.3", false)
        check()
        val dialog = updateDialog()
        server.close()
        dialog.findViewById<TextView>(R.id.downloadLatest).performClick()
        assertTrue(waitFor { activity.noUpdate == 2 })
        assertNull(showingDialog())

        check()
        assertTrue(waitFor { activity.noUpdate == 3 })

        System.clearProperty("update.baseUrl")
        check()
        assertEquals(4, activity.noUpdate)
        assertNull(showingDialog())
    }
}
