package com.evlevel.za.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.MainViewModel
import com.evlevel.za.ui.views.activities.SplashActivity
import com.evlevel.za.ui.views.home.HomeFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.AppApi
import stubs.StubServer

/** The stub server in-process; the app started as a user starts it: SplashActivity, then MainActivity. */
abstract class MainTestBase {

    protected lateinit var server: StubServer
    protected lateinit var api: AppApi
    protected lateinit var controller: ActivityController<MainActivity>
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(AppApi::class.java)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 77
        Data.languageData.clear()
        Data.allNavData = null
        Data.topNavData = MutableLiveData()
        Data.verticalNavData = MutableLiveData()
        Data.requestInfoCountry = MutableLiveData()
        Data.isLoggedIn = MutableLiveData()
        Data.whitelistedDomains = ArrayList()
        Data.pushServiceTypeEnabled = null
        MainViewModel.maintenanceKey = null
        MainActivity.pushUrl = null
        MainActivity.gameLaunched = false
        JsInterface.isLoginVisible = false
    }

    @After
    fun stopServer() = server.close()

    /** Splash against the stub, then MainActivity with the intent Splash starts (extras added). */
    protected fun launchMain(synapse: Boolean = false, extras: (Intent) -> Unit = {}): MainActivity {
        Preferences.customPreference(context, "isSynapse").isSynapse = synapse
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("MainActivity to start", 30) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        extras(intent)
        waitFor("the whitelist") { Data.whitelistedDomains.isNotEmpty() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        waitFor("the top navigation") { (main.dataBind.activityMainBar.topNavigation.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    protected fun waitFor(what: String, seconds: Int = 8, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected val web: WebView get() = HomeFragment.webView!!
    protected fun lastUrl(): String = shadowOf(web).lastLoadedUrl.toString()

    protected fun lastMessage(): JSONObject {
        val quoted = shadowOf(web).lastEvaluatedJavascript.toString()
            .substringAfter("window.postMessage(").substringBeforeLast(", '*')")
        return JSONObject(JSONObject("{\"v\":$quoted}").getString("v"))
    }

    /** The page's message to the app, through the bridge object the web view was given. */
    protected fun page(json: String) {
        (shadowOf(web).getJavascriptInterface(HomeFragment.BRIDGE_NAME) as JsInterface).postData(json)
        idle()
    }

    protected fun showsText(root: View?, text: String): Boolean = when (root) {
        is TextView -> root.text.toString().contains(text)
        is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
        else -> false
    }

    protected fun View.shown() = visibility == View.VISIBLE
}
