/*
 * Checks three things MainActivity shows over its main screen: the region-restriction overlay
 * raised when a requestInfo country arrives after launch, the maintenance overlay with its key
 * fetch and reload timer, and the rating dialog, which stores a review on the stub ReviewApi. The
 * tests drive these by setting Data's LiveData, sending page messages through the bridge, or
 * clicking views. They then check visibility, fragment tags and what the stub server recorded. Two
 * helpers read the activity's private maintenanceTimer by reflection and find out whether a Timer
 * has been cancelled.
 */
package com.evlevel.za.main

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.evlevel.za.classes.Data
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.MainViewModel
import com.ralnerel.ralnerel_review.dialogs.ProgressDialog
import com.ralnerel.ralnerel_review.R as ReviewR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.ReviewApi
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

/** On the main screen: the region restriction and maintenance overlays, and the
 *  rating dialog that MainActivity opens. */
@RunWith(RobolectricTestRunner::class)
class OverlaysTest : MainTestBase() {

    @Test
    fun countryArrivingLateFromElsewhereShowsTheRestrictionAndLogoTapsDismissIt() {
        // An empty LiveData is installed before the second MainActivity is built, so that activity
        // observes a country that is not yet known and shows no overlay until a value is set.
        val first = launchMain()
        // Splash went on before requestInfo answered; the answer then names another country.
        Data.requestInfoCountry = MutableLiveData()
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        val screen = main.dataBind.mainNetwork
        assertFalse(screen.networkContainerFail.shown())
        // Once the country arrives as ZA, the restriction overlay appears with the restricted
        // title and without the submit button.
        Data.requestInfoCountry.value = RequestInfoResponse(countryCode = "ZA")
        assertTrue(screen.networkContainerFail.shown())
        assertEquals(main.getString(com.evlevel.za.R.string.restricted_title), screen.networkFailDescription.text.toString())
        assertFalse(screen.networkFailSubmit.shown())

        // After ten logo taps the overlay is still shown; the eleventh tap hides it. Tapping
        // networkFailExit finishes the activity.
        repeat(10) { screen.networkFailLogo.performClick() }
        assertTrue(screen.networkContainerFail.shown())
        screen.networkFailLogo.performClick()
        assertFalse(screen.networkContainerFail.shown())
        screen.networkFailExit.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun maintenanceMessageShowsTheOverlayFetchesTheKeyAndRunsTheReloadTimer() {
        val main = launchMain()
        val overlay = main.dataBind.mainMaintenanceContainer.mainMaintenanceView
        // A {"maintenance":true} message shows the overlay and fetches the key from the stub. The
        // stub records each referer, and exactly one is expected: baseUrlClean.
        page("""{"maintenance":true}""")
        assertTrue(overlay.shown())
        waitFor("the maintenance key") { MainViewModel.maintenanceKey == "mk-2f7c1a9e" }
        assertEquals(listOf(Data.baseUrlClean()), api.maintenanceReferers())
        val timer = maintenanceTimer(main)
        assertNotNull(timer)

        // The web view calls its bridge on a thread of its own.
        thread { bridge.postData("""{"maintenance":false}""") }.join()
        // idle() runs the work the bridge posted to the main looper; only after that is the
        // overlay hidden and the timer cancelled.
        idle()
        assertFalse(overlay.shown())
        assertTrue("the reload timer is cancelled", cancelled(timer!!))

        // Shown again, then the activity goes: its timer goes with it.
        page("""{"maintenance":true}""")
        // The second maintenance message shows the overlay again, and destroying the activity
        // through the controller must cancel its timer; the field is read again after destroy
        // rather than reusing the earlier reference.
        controller.pause().stop().destroy()
        assertTrue("the reload timer is cancelled at destroy", cancelled(maintenanceTimer(main)!!))
    }

    @Test
    fun ratingDialogOfMainStoresAReviewWithoutAnAccountAndThanks() {
        val main = launchMain()
        val fragments = main.supportFragmentManager
        // Records the class of each fragment this manager starts from now on, so the test can show
        // that a ProgressDialog appeared even though it is already gone when the checks run.
        val started = mutableListOf<Class<*>>()
        fragments.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { started += f.javaClass }
        }, false)
        // MainActivity opens the rating dialog at launch under the tag RatingFragment; the test
        // gives it 4 stars and a comment, then submits.
        val rating = (fragments.findFragmentByTag("RatingFragment") as DialogFragment).requireView()
        rating.findViewById<AppCompatRatingBar>(ReviewR.id.ratingBar).rating = 4f
        rating.findViewById<AppCompatEditText>(ReviewR.id.descriptionEditView).setText("Quick payouts")
        rating.findViewById<View>(ReviewR.id.submitReview).performClick()

        // Once the thank-you popup has a view, the loader and the rating dialog must both have
        // been removed.
        waitFor("the thank-you popup") { fragments.findFragmentByTag("ReviewThankYou")?.view != null }
        assertTrue("loader shown", ProgressDialog::class.java in started)
        assertNull("loader hidden", fragments.findFragmentByTag("MainLoader"))
        assertNull("rating dialog closed", fragments.findFragmentByTag("RatingFragment"))
        assertEquals(main.getString(ReviewR.string.review_thank_you_message), fragments.findFragmentByTag("ReviewThankYou")!!
            .requireView().findViewById<AppCompatTextView>(ReviewR.id.popupMessage).text.toString())
        // The stub keeps every review posted to it, and single() fails unless exactly one arrived.
        // No account is logged in and accountId is checked to be empty; the other fields, rating
        // included, are read as strings.
        val stored = server.module(ReviewApi::class.java).reviews().single()
        assertEquals("", stored.get("accountId").asString)
        assertEquals(listOf("3.4.2", "NG", "android", "4", "Quick payouts"),
            listOf("applicationVersion", "regionCode", "applicationType", "rating", "comment").map { stored.get(it).asString })
    }

    /**
     * Reads the private field by reflection; the result is null while no maintenance timer has
     * been created.
     */
    private fun maintenanceTimer(main: MainActivity): Timer? =
        MainActivity::class.java.getDeclaredField("maintenanceTimer").apply { isAccessible = true }.get(main) as Timer?

    private fun cancelled(timer: Timer): Boolean = try {
        // java.util.Timer throws IllegalStateException from schedule once it has been cancelled,
        // so a throw means the timer was already cancelled.
        timer.schedule(object : TimerTask() { override fun run() {} }, 60_000L)
        // A timer that was still live gets cancelled here, so every probe leaves the timer it
        // checks cancelled.
        timer.cancel()
        false
    } catch (_: IllegalStateException) {
        true
    }
}
