/*
 * The README's start command (not a test): runs the app in its host, Robolectric, against the
 * stub server. It starts the stub server, launches the launcher activity (SplashActivity) with
 * the launcher intent, hands each activity the app starts on to the host until MainActivity has
 * settled, then prints what the screen shows (visible texts, the web view's URL) and, where
 * Robolectric draws natively (x86_64), writes target/start/screen.png.
 * Settings (system properties): start.port (stub port, 0 = any), app.country (the country the
 * stub reports), start.platform (vuvuzela | synapse).
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.views.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowView
import stubs.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer.all().start(Integer.getInteger("start.port", 0)).pointAppHere()
        // Frames come at the display's pace, as on a device, not back to back.
        ShadowChoreographer.setPaused(true)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 77
            Preferences.customPreference(app, "isSynapse").isSynapse =
                System.getProperty("start.platform", "vuvuzela").equals("synapse", ignoreCase = true)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
            launcher.setClassName(info.packageName, info.name)
            @Suppress("UNCHECKED_CAST")
            var activity: Activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get()
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                settle(2_000)
                val next = shadowOf(activity).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            settle(3_000)
            println("== Screen of ${activity.javaClass.simpleName} (stub server ${server.url("")})")
            val root = activity.window.decorView
            show(root)
            if (activity is MainActivity) println("(main screen)")
            if (ShadowView.useRealGraphics()) {
                val out = File("target/start/screen.png").apply { parentFile.mkdirs() }
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== Picture: ${out.absolutePath}")
            }
        } finally {
            server.close()
        }
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(4)
        }
    }

    /** Prints the visible texts under view, and a web view's URL. */
    private fun show(view: View) {
        if (!view.isShown) return
        when (view) {
            is WebView -> println("[web] ${shadowOf(view).lastLoadedUrl}")
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { println(it) }
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
