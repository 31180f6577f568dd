package com.evlevel.za.main

import androidx.lifecycle.MutableLiveData
import com.evlevel.za.classes.Data
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Timer
import java.util.TimerTask

/** Jobs 3 and 4 on the main screen: the region restriction and maintenance overlays. */
@RunWith(RobolectricTestRunner::class)
class OverlaysTest : MainTestBase() {

    @Test
    fun countryArrivingLateFromElsewhereShowsTheRestrictionAndLogoTapsDismissIt() {
        val first = launchMain()
        // Splash went on before requestInfo answered; the answer then names another country.
        Data.requestInfoCountry = MutableLiveData()
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        val screen = main.dataBind.mainNetwork
        assertFalse(screen.networkContainerFail.shown())
        Data.requestInfoCountry.value = RequestInfoResponse(countryCode = "ZA")
        assertTrue(screen.networkContainerFail.shown())
        assertEquals(main.getString(com.evlevel.za.R.string.restricted_title), screen.networkFailDescription.text.toString())
        assertFalse(screen.networkFailSubmit.shown())

        repeat(10) { screen.networkFailLogo.performClick() }
        assertTrue(screen.networkContainerFail.shown())
        screen.networkFailLogo.performClick()
        assertFalse(screen.networkContainerFail.shown())
    }

    @Test
    fun maintenanceMessageShowsTheOverlayFetchesTheKeyAndRunsTheReloadTimer() {
        val main = launchMain()
        val overlay = main.dataBind.mainMaintenanceContainer.mainMaintenanceView
        page("""{"maintenance":true}""")
        assertTrue(overlay.shown())
        waitFor("the maintenance key") { MainViewModel.maintenanceKey == "mk-2f7c1a9e" }
        assertEquals(listOf(Data.baseUrlClean()), api.maintenanceReferers())
        val timer = maintenanceTimer(main)
        assertNotNull(timer)

        page("""{"maintenance":false}""")
        assertFalse(overlay.shown())
        assertTrue("the reload timer is cancelled", cancelled(timer!!))
    }

    private fun maintenanceTimer(main: MainActivity): Timer? =
        MainActivity::class.java.getDeclaredField("maintenanceTimer").apply { isAccessible = true }.get(main) as Timer?

    private fun cancelled(timer: Timer): Boolean = try {
        timer.schedule(object : TimerTask() { override fun run() {} }, 60_000L)
        timer.cancel()
        false
    } catch (_: IllegalStateException) {
        true
    }
}
