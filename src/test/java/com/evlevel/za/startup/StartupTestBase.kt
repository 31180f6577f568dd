package com.evlevel.za.startup

import android.content.Intent
import com.evlevel.za.AppTestBase
import com.evlevel.za.ui.views.activities.SplashActivity
import org.robolectric.Robolectric

/** The app's test base, with the start-up's longer waits. */
abstract class StartupTestBase : AppTestBase() {

    override val waitSeconds = 20

    protected fun launchSplash(intent: Intent? = null): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
}
