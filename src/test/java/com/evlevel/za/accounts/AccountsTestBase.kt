package com.evlevel.za.accounts

import com.evlevel.za.AppTestBase
import android.app.Dialog
import android.webkit.WebView
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.enums.Platform
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.SplashActivity
import com.evlevel.za.ui.views.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.AccountsApi

/** The stub server in-process, the app started through SplashActivity into MainActivity. */
abstract class AccountsTestBase : AppTestBase() {

    protected val accounts: AccountsApi get() = server.module(AccountsApi::class.java)

    /** Splash (loads languages, navigation, translations from the stub), then MainActivity on
     *  Vuvuzela; for Synapse the platform is then switched (SwitchPlatform.switch), which reloads
     *  the navigation (a Synapse start needs Firebase, which the tests don't have). */
    protected fun launchMain(synapse: Boolean): MainActivity {
        Preferences.customPreference(context, "isSynapse").isSynapse = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("MainActivity to start", 30) { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor("the top navigation") { (main.dataBind.activityMainBar.topNavigation.adapter?.itemCount ?: 0) > 0 }
        if (synapse) {
            MainActivity.isSynapseModel!!.switch(Platform.Synapse)
            waitFor("the Synapse navigation") { Data.topNavData.value!!.first().url == "/m/sport" }
        }
        waitFor("the left navigation") { main.dataBind.leftNavItems.expandableListAdapter != null }
        return main
    }

    protected val web: WebView get() = HomeFragment.webView!!
    protected fun lastUrl(): String? = shadowOf(web).lastLoadedUrl
    protected fun lastScript(): String? = shadowOf(web).lastEvaluatedJavascript

    /** The page's message to the app, as the web view's bridge delivers it. */
    protected fun page(json: String) {
        JsInterface(GetContext.context, GetContext.context).postData(json)
        idle()
    }

    /** The text of the newest dialog's view with that id. */
    protected fun dialogText(id: Int): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<android.widget.TextView>(id)?.text?.toString()
}
