/*
 * Base for Robolectric tests of the app. Before each test it starts a stub server and points the
 * app at it, marks the installed build as version code 77, and resets every static field a test
 * may change, in the app's Data, MainViewModel, MainActivity, TopNavAdapter and JsInterface and in
 * the notification library. After each test it closes the server. waitFor and idle drive the
 * paused main looper, so work posted by network replies runs only when a test asks.
 */
package com.evlevel.za

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.ui.adapters.TopNavAdapter
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.MainViewModel
import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.PushHandle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AppApi
import stubs.StubServer

/** The stub server in-process for each test, and the app's shared static state reset. */
abstract class AppTestBase {

    protected lateinit var server: StubServer
    protected lateinit var api: AppApi
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    /** How long waitFor waits by default. */
    protected open val waitSeconds = 8

    @Before
    fun startServer() {
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(AppApi::class.java)
        // The installed build reports version code 77 to anything that reads the package info.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 77
        // Static state outlives a test in the same JVM. Fresh MutableLiveData objects also drop
        // observers left by earlier activities.
        Data.languageData.clear()
        Data.allNavData = null
        Data.topNavData = MutableLiveData()
        Data.verticalNavData = MutableLiveData()
        Data.requestInfoCountry = MutableLiveData()
        Data.isLoggedIn = MutableLiveData()
        Data.whitelistedDomains = ArrayList()
        Data.countryFlag = null
        Data.bannerTag = ""
        Data.queryString = ""
        Data.pushServiceTypeEnabled = null
        Data.currentLang = "en"
        Data.languageId = "en"
        MainViewModel.maintenanceKey = null
        MainActivity.pushUrl = null
        MainActivity.gameLaunched = false
        TopNavAdapter.oldActivePosition = 0
        TopNavAdapter.stretchView = false
        JsInterface.isLoginVisible = false
        GetCurrentContext.context = null
        PushHandle.linkClickListener = null
    }

    @After
    fun stopServer() = server.close()

    /** Runs the paused main looper until done() holds (fails after the timeout). */
    protected fun waitFor(what: String, seconds: Int = waitSeconds, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // Runs every queued main-looper task, then sleeps 20 ms so background threads can post
            // replies for the next round.
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        // A last check after the deadline; the failure message names what was awaited.
        assertTrue("timed out waiting for $what", done())
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * True only for VISIBLE; both INVISIBLE and GONE give false.
     */
    protected fun View.shown() = visibility == View.VISIBLE

    /** Item i of a list, laid out. */
    protected fun RecyclerView.item(i: Int): View {
        // measure(0, 0) measures with an UNSPECIFIED spec, and the 2000 by 2000 layout creates
        // view holders for visible positions. A position outside that area has no holder, and the
        // !! throws.
        measure(0, 0); layout(0, 0, 2000, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
