/*
 * Starts the app the way a user does and gives tests access to what the web view recorded and to
 * its JavaScript bridge. launchMain stores the platform preference and runs SplashActivity until
 * it starts MainActivity. It then lets a test add extras to that intent, builds MainActivity from
 * it, and keeps the controller for later lifecycle calls or new intents. lastUrl and lastMessage
 * read what the app last loaded or posted to the page, and page feeds in a message as if the page
 * had sent it.
 */
package com.evlevel.za.main

import com.evlevel.za.AppTestBase
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.SplashActivity
import com.evlevel.za.ui.views.home.HomeFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The stub server in-process; the app started as a user starts it: SplashActivity, then MainActivity. */
abstract class MainTestBase : AppTestBase() {

    /**
     * Assigned by launchMain; reading it before any launch throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var controller: ActivityController<MainActivity>

    /** Splash against the stub, then MainActivity with the intent Splash starts (extras added). */
    protected fun launchMain(synapse: Boolean = false, extras: (Intent) -> Unit = {}): MainActivity {
        Preferences.customPreference(context, "isSynapse").isSynapse = synapse
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("MainActivity to start", 30) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        extras(intent)
        // MainActivity is built only after Data.whitelistedDomains has been filled, so the
        // whitelist is in place when the activity starts.
        waitFor("the whitelist") { Data.whitelistedDomains.isNotEmpty() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        waitFor("the top navigation") { (main.dataBind.activityMainBar.topNavigation.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    protected val web: WebView get() = HomeFragment.webView!!
    protected fun lastUrl(): String = shadowOf(web).lastLoadedUrl.toString()

    protected fun lastMessage(): JSONObject {
        // Cuts the first argument out of the last window.postMessage(..., '*') call. That argument
        // is a quoted string, so it is wrapped in a JSON object and read back with getString to
        // undo the quoting, and the resulting string is parsed as the message. For example, the
        // argument "{\"message\":\"OpenChat\"}" becomes {"message":"OpenChat"}.
        val quoted = shadowOf(web).lastEvaluatedJavascript.toString()
            .substringAfter("window.postMessage(").substringBeforeLast(", '*')")
        return JSONObject(JSONObject("{\"v\":$quoted}").getString("v"))
    }

    /** The bridge object the web view was given. */
    protected val bridge: JsInterface get() = shadowOf(web).getJavascriptInterface(HomeFragment.BRIDGE_NAME) as JsInterface

    /** The page's message to the app, through the bridge. */
    protected fun page(json: String) {
        bridge.postData(json)
        idle()
    }

    /**
     * Searches the view tree depth-first and returns true if any TextView's text contains the
     * given text; a null root or a view that holds no text gives false.
     */
    protected fun showsText(root: View?, text: String): Boolean = when (root) {
        is TextView -> root.text.toString().contains(text)
        is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
        else -> false
    }

}
