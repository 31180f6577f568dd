/*
 * Checks the sportsbook WebView that MainActivity hosts through HomeFragment: the first URL it
 * loads and the JavaScript bridge it registers, how each UrlType passed to sportsBookListener
 * reaches the view, which URLs its WebViewClient keeps in the app, and what back does in and out
 * of game mode. Robolectric's WebView shadow supplies the counts of goBack and reload calls and
 * the registered client. Because the shadow records no history of loads, visited() pushes entries
 * so that the paths that need a page to return to can be reached.
 */
package com.evlevel.za.main

import android.content.Intent
import android.net.Uri
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.enums.Platform
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.ui.views.home.UrlType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sportsbook web view in HomeFragment. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest : MainTestBase() {

    /** Pages the web view went through (the shadow keeps no history of its own loads). */
    private fun visited(vararg urls: String) = urls.forEach { shadowOf(web).pushEntryToHistory(it) }

    @Test
    fun siteLoadsWithTheAppQueryParamsAndThePageBridge() {
        launchMain()
        val url = lastUrl()
        // The load must start with the base URL followed by appType=datafree. The other parameters
        // are checked only for presence, not order, because their values vary.
        assertTrue(url, url.startsWith(Data.baseUrl() + "?appType=datafree&"))
        listOf("btag=", "IosRemoveElements=true", "isIosApp=false", "IsNativeApp=true", "googleAdId=", "fbId=", "lang=", "nogeoredirect=1")
            .forEach { assertTrue("$it in $url", url.contains(it)) }
        // The page bridge must be registered under HomeFragment.BRIDGE_NAME and must be a
        // JsInterface.
        assertTrue(shadowOf(web).getJavascriptInterface(HomeFragment.BRIDGE_NAME) is JsInterface)
    }

    @Test
    fun urlTypesReachTheWebView() {
        val main = launchMain()
        main.sportsBookListener(UrlType.LoadUrl, "https://www.ralnerel.example/sport/live")
        assertEquals("https://www.ralnerel.example/sport/live", lastUrl())

        main.sportsBookListener(UrlType.GoBack, null)
        // With no history, GoBack must not reach the WebView. After two entries are pushed, it
        // calls goBack exactly once.
        assertEquals("nothing to go back to", 0, shadowOf(web).goBackInvocations)
        visited("https://www.ralnerel.example/sport", "https://www.ralnerel.example/sport/live")
        main.sportsBookListener(UrlType.GoBack, null)
        assertEquals(1, shadowOf(web).goBackInvocations)

        main.sportsBookListener(UrlType.Reload, null)
        assertEquals(1, shadowOf(web).reloadInvocations)

        // GoHome gets a path and loads it on the site host with the app query added, while LoadUrl
        // above loads its URL exactly as given.
        main.sportsBookListener(UrlType.GoHome, "/sport")
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport?appType="))

        // LaunchChat sends the OpenChat script message and loads no page.
        main.sportsBookListener(UrlType.LaunchChat, "")
        assertEquals("OpenChat", lastMessage().getString("message"))
    }

    @Test
    fun onlyWhitelistedDomainsStayInTheApp() {
        val main = launchMain()
        val client = shadowOf(web).webViewClient
        @Suppress("DEPRECATION")
        fun leaves(url: String) = client.shouldOverrideUrlLoading(web, url)

        assertFalse(leaves("https://www.ralnerel.example/casino"))
        // The site host, the stub server's host and the image host all stay in the web view, and
        // none of them starts an activity.
        assertFalse(leaves(server.url("sport")))
        assertFalse(leaves("https://img.cms.example/a.png"))
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // A host outside the whitelist is overridden and handed to an outside viewer as an
        // ACTION_VIEW intent carrying the same URI.
        assertTrue(leaves("https://elsewhere.example/help"))
        val out = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals(Uri.parse("https://elsewhere.example/help"), out.data)
    }

    @Test
    fun backGoesBackOrLeavesGameModeForHome() {
        val main = launchMain()
        val top = main.dataBind.activityMainBar.topMainNavigation
        val bottom = main.dataBind.activityMainBar.contentLayout.vuvuBottomNav
        visited("https://www.ralnerel.example/sport", "https://www.ralnerel.example/sport/live")
        main.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)

        // Games launch on Synapse, from its casino lobby in the top navigation.
        MainActivity.isSynapseModel!!.switch(Platform.Synapse)
        // Switching platform reloads the navigation asynchronously. The test waits until the first
        // top item points at /m/sport before clicking item 2, the casino lobby the comment above
        // refers to.
        waitFor("the Synapse navigation") { Data.topNavData.value!!.first().url == "/m/sport" }
        main.dataBind.activityMainBar.topNavigation.item(2).performClick()
        // A global layout pass lets the activity react to the launched game, and both navigation
        // bars must then be hidden.
        main.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(MainActivity.gameLaunched)
        assertFalse(top.shown() || bottom.shown())
        // Back in game mode does not call goBack, so the count stays at 1. It loads the soccer
        // highlights page and clears gameLaunched, and the next layout pass shows both bars again.
        main.onBackPressed()
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport/soccer/highlights?"))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(MainActivity.gameLaunched)
        main.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(top.shown() && bottom.shown())
    }
}
