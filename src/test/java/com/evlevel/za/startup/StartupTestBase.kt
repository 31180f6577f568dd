package com.evlevel.za.startup

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evlevel.za.classes.Data
import com.evlevel.za.ui.views.activities.MainViewModel
import com.evlevel.za.ui.views.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AppApi
import stubs.StubServer

/** The stub server started in-process for each test, and the app's shared start-up state reset. */
abstract class StartupTestBase {

    protected lateinit var server: StubServer
    protected lateinit var api: AppApi
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.all().start(0).pointAppHere()
        api = server.module(AppApi::class.java)
        Data.languageData.clear()
        Data.allNavData = null
        Data.topNavData = MutableLiveData()
        Data.verticalNavData = MutableLiveData()
        Data.requestInfoCountry = MutableLiveData()
        Data.whitelistedDomains = ArrayList()
        Data.countryFlag = null
        Data.bannerTag = ""
        Data.queryString = ""
        Data.pushServiceTypeEnabled = null
        MainViewModel.maintenanceKey = null
    }

    @After
    fun stopServer() {
        server.close()
    }

    protected fun launchSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Runs the paused main looper until done() holds (fails after the timeout). */
    protected fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    protected fun View.shown() = visibility == View.VISIBLE
}
