package com.evlevel.za.startup

import com.evlevel.za.AppTestBase
import com.evlevel.za.ui.views.activities.SplashActivity
import org.robolectric.Robolectric

/** The app's test base, with the start-up's longer waits. */
abstract class StartupTestBase : AppTestBase() {

    override val waitSeconds = 20

    protected fun launchSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()
}
