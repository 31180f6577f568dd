/*
 * Default methods that switch the app between game mode and normal mode by hiding or showing the
 * top app bar and the bottom navigation. launchGame records the mode in MainActivity.gameLaunched
 * and finds both views through GetContext.context. The private helpers hide or restore the system
 * bars, using WindowInsetsControllerCompat on Android R and later and the deprecated
 * systemUiVisibility flags on older versions.
 */
package com.evlevel.za.ui.views.activities

import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.evlevel.za.R
import com.evlevel.za.classes.GetContext
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

//interface to toggle game mode from any activity
interface LaunchGame {
    /**
     * Hide the top and bottom navigation while a game is launched, show them again otherwise
     */
    fun launchGame(launch:Boolean) {
        // The flag is set before the view lookup, so it changes even when the views cannot be
        // found.
        MainActivity.gameLaunched = launch
        val visibility = when(launch) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // Each lookup yields null if GetContext.context is null or the current layout has no view
        // with that id.
        val appBar: AppBarLayout? = GetContext.context?.findViewById(R.id.topMainNavigation)
        val bottomNav :BottomNavigationView? = GetContext.context?.findViewById(R.id.vuvuBottomNav)
        // The views are changed only when both exist, so the two bars always get the same
        // visibility.
        if(appBar != null && bottomNav != null) {
            appBar.visibility = visibility
            bottomNav.visibility = visibility
        }
    }

    /**
     * window conf
     */
    private fun hideSystemUI() {
        // Any exception, such as a null GetContext.context reaching !!, is swallowed, so the call
        // returns quietly.
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Passing false lets content draw behind the system bars instead of being inset by
                // them.
                WindowCompat.setDecorFitsSystemWindows(GetContext.context!!.window, false)
                WindowInsetsControllerCompat(GetContext.context!!.window, GetContext.context!!.window.decorView).let {
                    it.hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars())
                    // Hidden bars reappear for a while after a swipe from the screen edge, then
                    // hide again.
                    it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                // Before R, immersive sticky mode and the layout flags hide both bars while
                // keeping the content size stable.
                @Suppress("DEPRECATION")
                GetContext.context!!.window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // Keep the layout stable so that the
                                // content doesn't resize when the system bars hide and show.
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                // Hide the nav bar and status bar
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        )
            }
        } catch (_:Exception) {}
    }

    /**
     * Reverses hideSystemUI: on R and later it restores insets-fitting layout and shows the system
     * and navigation bars.
     */
    private fun showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(GetContext.context!!.window, true)
            WindowInsetsControllerCompat(GetContext.context!!.window, GetContext.context!!.window.decorView)
                .show(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
        } else {
            // Before R, only layout flags are set, so the bars show while the content still lays
            // out underneath them.
            @Suppress("DEPRECATION")
            GetContext.context!!.window.decorView.systemUiVisibility = (
                    // Set the content to appear under the system bars
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }
}
