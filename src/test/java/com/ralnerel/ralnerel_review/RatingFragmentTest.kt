/*
 * Shows the review library's rating dialog in a host activity and submits it against the stub
 * review API, checking which dialogs the library leaves open. Each test starts a fresh stub
 * server, resets the shared DialogInitiation.isLoading flag and builds a new activity. Dialogs are
 * found through the fragment manager by their tags: RatingFragment, MainLoader, MainLoaderError
 * and ReviewThankYou. A submission sets the rating bar and the comment and clicks submit. The
 * answer arrives asynchronously, so waitFor alternates main-looper runs with short sleeps until
 * the expected dialog appears.
 */
package com.ralnerel.ralnerel_review

import android.app.ActivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_review.dialogs.DialogInitiation
import com.ralnerel.ralnerel_review.dialogs.GetContext
import com.ralnerel.ralnerel_review.model.PlayerData
import com.ralnerel.ralnerel_review.ui.RatingFragment
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ReviewApi
import stubs.StubServer

/** The rating dialog as MainActivity.handleReview shows it, against the stub review API. */
@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {

    /** Stands in for MainActivity: an AppCompatActivity on the app's theme. */
    class HostActivity : AppCompatActivity() {
        /**
         * setTheme must come before super.onCreate for the AppCompat views to inflate with the
         * app's theme.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.evlevel.za.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var server: StubServer
    private lateinit var api: ReviewApi
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        // start(0) lets the server take any free port.
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(ReviewApi::class.java)
        // isLoading is static, so it is reset to keep a loader state from an earlier test out of
        // this one.
        DialogInitiation.isLoading = false
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.close()
        // Clears the base URL that unreachableServerShowsTheFailureText sets, so later tests go to
        // the stub server again.
        System.clearProperty("review.baseUrl")
    }

    /** As MainActivity.handleReview: newInstance(context, PlayerData(...), "Synapse").show(...). */
    private fun showRating(): View {
        val data = PlayerData("3.4.2", "NG", "40213", "", "0803555123", MutableLiveData(), "en")
        RatingFragment.newInstance(activity, data, "Synapse").show(activity.supportFragmentManager, "RatingFragment")
        // show() commits the fragment asynchronously; idling runs the transaction, so the view
        // exists.
        idle()
        return fragment("RatingFragment")!!.requireView()
    }

    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike the base class's waitFor, this one fails the test after 5 seconds instead of
     * returning false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * A rating of 0 leaves every star empty.
     */
    private fun submit(view: View, stars: Float, comment: String) {
        view.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = stars
        view.findViewById<AppCompatEditText>(R.id.descriptionEditView).setText(comment)
        view.findViewById<View>(R.id.submitReview).performClick()
        idle()
    }

    private fun errorText(): String {
        // The error popup is added only after the call ends, so it is polled for.
        waitFor { fragment("MainLoaderError")?.view != null }
        return fragment("MainLoaderError")!!.requireView().findViewById<AppCompatTextView>(R.id.errorMessage).text.toString()
    }

    @Test
    fun refusedReviewShowsTheServersMessageAndKeepsTheDialog() {
        // No stars and no comment: the server refuses the review with a message.
        submit(showRating(), 0f, "")
        // The server's "rating must be ..." with its first letter uppercased.
        assertEquals("Rating must be a whole number from 1 to 5", errorText())
        // After the refusal the loader is gone, the rating dialog stays open for a retry, and the
        // stub recorded no review.
        assertNull("loader hidden", fragment("MainLoader"))
        assertNotNull("rating dialog stays", fragment("RatingFragment"))
        assertTrue(api.reviews().isEmpty())

        // errorClose dismisses only the popup.
        fragment("MainLoaderError")!!.requireView().findViewById<View>(R.id.errorClose).performClick()
        idle()
        assertNull(fragment("MainLoaderError"))
    }

    @Test
    fun unreachableServerShowsTheFailureText() {
        // Binding to port 0 takes a free port, and use closes the socket at once, so connecting to
        // that port is refused.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("review.baseUrl", "http://127.0.0.1:$closedPort/review/api/")
        submit(showRating(), 5f, "")
        // A refused connection is a ConnectException, which the library shows as "Server not
        // Responding".
        assertEquals("Server not Responding", errorText())
        // The loader may be hidden a little after the popup appears, so it is waited for.
        waitFor { fragment("MainLoader") == null }
        assertNotNull("rating dialog stays", fragment("RatingFragment"))
    }

    @Test
    fun answerInTheBackgroundHidesTheLoaderAndThePopupOutlivesRecreation() {
        // The controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        activity = controller.get()
        val view = showRating()
        // An empty process list makes the app look as if it were in the background.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())   // in the background
        submit(view, 5f, "Fast")
        // ReviewThankYou appears after the stub accepts the review.
        waitFor { fragment("ReviewThankYou") != null }
        assertNull("loader hidden", fragment("MainLoader"))
        assertFalse(DialogInitiation.isLoading)
        // recreate destroys the activity and builds a new one; the thank-you dialog must be
        // restored into the new fragment manager.
        controller.recreate()
        activity = controller.get()
        idle()
        assertNotNull(fragment("ReviewThankYou"))

        // A loader whose add was skipped on a dying activity, hidden from the next one.
        val dying = Robolectric.buildActivity(HostActivity::class.java).setup()
        dying.get().finish()
        // The activity is finished and destroyed before the loader is asked for, so the loader is
        // never added.
        dying.pause().stop().destroy()
        GetContext.context = dying.get()
        DialogInitiation().displayLoader()
        GetContext.context = activity
        // Hiding from the live activity still clears isLoading, though no loader fragment exists.
        DialogInitiation().hideLoader()
        assertFalse(DialogInitiation.isLoading)
    }

    @Test
    fun closingWithoutRatingSendsNothing() {
        // reviewClose dismisses the dialog without submitting, so no loader shows and the stub
        // records no review.
        showRating().findViewById<View>(R.id.reviewClose).performClick()
        idle()
        assertNull(fragment("RatingFragment"))
        assertNull(fragment("MainLoader"))
        assertTrue(api.reviews().isEmpty())
    }
}
