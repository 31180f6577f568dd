/*
 * Launches SplashActivity against the stub app API and follows each start-up outcome. These are:
 * reaching MainActivity with languages, navigation and translations filled into Data; the
 * no-network screen; the country restriction screen with its logo bypass; the maintenance screen;
 * and the data-free route to DataFreeView. started() peeks at the next started activity without
 * consuming it, so a test can poll it with waitFor and read it again afterwards. Tests that change
 * the selected language, a preference or the network capabilities set them back afterwards.
 */
package com.evlevel.za.startup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.databinding.ActivityDatafreeBinding
import com.evlevel.za.databinding.ActivitySplashBinding
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.onNewDataFree
import com.evlevel.za.ui.views.activities.DataFreeView
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.MainViewModel
import com.evlevel.za.ui.views.activities.SplashActivity
import com.evlevel.za.utils.SharedPrefs
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Start-up: SplashActivity launched against the stub app API. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest : StartupTestBase() {

    /**
     * Finds the splash layout's data binding through the first child of the content view, which is
     * the root the activity inflated with data binding.
     */
    private fun SplashActivity.binding(): ActivitySplashBinding =
        DataBindingUtil.getBinding(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!

    private fun SplashActivity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

    @Test
    fun startUpReachesMainActivityWithNavigationLanguagesAndTranslations() {
        // the language chosen earlier in the selector picks the translations
        SharedPrefs(context, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType = "Hausa"
        // The language is reset in finally, so a failed wait does not leave Hausa selected.
        val splash = try {
            // The MainActivity intent is sent after asynchronous requests, so the test polls until
            // the splash has started something.
            launchSplash().also { s -> waitFor("MainActivity to start") { s.started() != null } }
        } finally {
            SharedPrefs(context, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType = null
        }

        val main = splash.started()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // With a default of true, getBooleanExtra returns false only if the extra is present and
        // false. So the splash put bypassRestriction in explicitly as false.
        assertFalse(main.getBooleanExtra("bypassRestriction", true))
        assertTrue(splash.isFinishing)
        // The stored name "Hausa" gives language id "ha" and culture code "ha-NG". These select
        // the translated navigation names such as "Wasanni" for the first top item.
        assertEquals(listOf("English", "Hausa"), Data.languageData.map { it.dropDownValue })
        assertEquals("ha", Data.languageId)
        assertEquals("ha-NG", Data.cultureCode)
        assertEquals(listOf("Wasanni", "Kai Tsaye", "Casino", "Promotions"), Data.topNavData.value!!.map { it.codeName })
        // an empty translation ("my-bets" in Hausa) keeps the title
        assertTrue(Data.verticalNavData.value!!.map { it.codeName }.containsAll(listOf("My Bets", "Saƙonni", "Sakamako")))
        assertEquals(9, Data.verticalNavData.value!!.size)
        assertEquals("/mybets", Data.myBetsUrl)
        assertEquals("/banking/deposit", Data.depositUrl)
        assertEquals("/promotions", Data.promosUrl)
        assertEquals("/Account/ManagePasswordOption", Data.managePassword)
        assertEquals("ng_flag", Data.countryFlag)
        assertTrue(Data.whitelistedDomains.contains("www.ralnerel.example"))
        assertEquals("NG", Data.requestInfoCountry.value?.countryCode)
        // the flag the navigation names is a drawable of the app
        assertTrue(splash.resources.getIdentifier(Data.countryFlag, "drawable", splash.packageName) != 0)

        // MainActivity opens on that intent with the top navigation filled in
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val top = home.findViewById<RecyclerView>(R.id.topNavigation)
        // The adapter is filled asynchronously. The expected 4 matches the four top items checked
        // above.
        waitFor("the top navigation") { top.adapter?.itemCount == 4 }
        assertFalse(home.isFinishing)
    }

    @Test
    fun noNetworkShowsTheNetworkScreenWithRetryAndExit() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = connectivity.activeNetwork
        val online = connectivity.getNetworkCapabilities(active)
        // The active network stays, and only its capabilities change to an object with no
        // transport. The splash must treat that as offline.
        val offline = ShadowNetworkCapabilities.newInstance()     // no transport at all
        shadowOf(connectivity).setNetworkCapabilities(active, offline)

        val splash = launchSplash()
        val network = splash.binding().splashNetwork
        // The network screen appears after an asynchronous check, so the test waits for it.
        waitFor("the network screen") { network.networkContainerFail.shown() }

        network.networkFailSubmit.performClick()          // still offline: stays
        assertFalse(splash.isFinishing)
        shadowOf(connectivity).setNetworkCapabilities(active, online)
        network.networkFailSubmit.performClick()          // back online: restarts the splash
        assertTrue(splash.isFinishing)
        // Retry starts SplashActivity again instead of going on to MainActivity.
        assertEquals(SplashActivity::class.java.name, splash.started()?.component?.className)

        // A second splash, offline from the start, checks Exit on its own. The saved online
        // capabilities are then put back.
        shadowOf(connectivity).setNetworkCapabilities(active, offline)
        val second = launchSplash()
        waitFor("the network screen") { second.binding().splashNetwork.networkContainerFail.shown() }
        second.binding().splashNetwork.networkFailExit.performClick()
        assertTrue(second.isFinishing)
        shadowOf(connectivity).setNetworkCapabilities(active, online)
    }

    @Test
    fun otherCountryShowsTheRestrictionScreenAndTheLogoTapsBypassIt() {
        // The stub now answers with ZA instead of the NG region the start-up expects, which brings
        // up the restriction screen.
        api.setCountry("ZA")
        val splash = launchSplash()
        val network = splash.binding().splashNetwork
        waitFor("the restriction screen") { network.networkContainerFail.shown() }

        assertEquals(splash.getString(R.string.sorry), network.networkFailTitle.text.toString())
        assertEquals(splash.getString(R.string.restricted_title), network.networkFailDescription.text.toString())
        assertEquals(splash.getString(R.string.restricted_ip), network.networkFailSubDescription.text.toString())
        assertEquals(splash.getString(R.string.restricted_support), network.networkFailInputTitle.text.toString())
        // The restriction screen hides Retry and starts nothing, and Exit finishes the splash.
        assertEquals(View.GONE, network.networkFailSubmit.visibility)
        assertNull(splash.started())
        network.networkFailExit.performClick()
        assertTrue(splash.isFinishing)

        // Ten taps on the logo start nothing, and the eleventh starts MainActivity with
        // bypassRestriction true. The taps come after Exit, so the bypass still works while the
        // activity is finishing.
        repeat(10) { network.networkFailLogo.performClick() }
        assertNull(splash.started())
        network.networkFailLogo.performClick()
        val main = splash.started()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("bypassRestriction", false))
    }

    @Test
    fun navigationDownShowsMaintenanceAndFetchesTheKey() {
        api.setMaintenance(true)
        val splash = launchSplash()
        waitFor("the maintenance screen") { splash.binding().splashMaintenance.mainMaintenanceView.shown() }
        // The key comes from a separate request made after the screen shows, so it has its own
        // wait.
        waitFor("the maintenance key") { MainViewModel.maintenanceKey != null }

        assertEquals("mk-2f7c1a9e", MainViewModel.maintenanceKey)
        // The stub records each maintenance key request. Exactly one must have been made, with
        // Data.baseUrlClean() as its referer.
        assertEquals(listOf(Data.baseUrlClean()), api.maintenanceReferers())
        assertNull(splash.started())
    }

    @Test
    fun dataFreePreferenceOpensDataFreeViewOnTheFreeUrl() {
        // The ON_BW_ZERO preference is set before launch and cleared in finally, so the normal
        // route runs elsewhere.
        Preferences.customPreference(context, "ON_BW_ZERO").onNewDataFree = true
        try {
            val splash = launchSplash()
            waitFor("DataFreeView to start") { splash.started() != null }
            val intent = splash.started()!!
            assertEquals(DataFreeView::class.java.name, intent.component?.className)
            val url = intent.getStringExtra("dataFreeUrl")!!
            // The free URL is the stub server's free/ path with the data-free query and btag. It
            // carries IsNativeApp but not the IosRemoveElements site flag.
            assertTrue(url, url.startsWith(server.url("free/?appType=datafree&btag=")))
            assertTrue(url, url.contains("&IsNativeApp=true") && !url.contains("IosRemoveElements"))

            val free = Robolectric.buildActivity(DataFreeView::class.java, intent).setup().get()
            val binding = DataBindingUtil.getBinding<ActivityDatafreeBinding>(
                (free.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
            // DataFreeView must load exactly the dataFreeUrl extra. It shows its loader, and its
            // network failure screen stays hidden.
            assertEquals(url, shadowOf(binding.dataFreeView).lastLoadedUrl)
            assertTrue(binding.dataFreeLoader.mainLoader.shown())
            assertFalse(binding.dataFreeNetwork.networkContainerFail.shown())
        } finally {
            Preferences.customPreference(context, "ON_BW_ZERO").onNewDataFree = false
        }
    }
}
