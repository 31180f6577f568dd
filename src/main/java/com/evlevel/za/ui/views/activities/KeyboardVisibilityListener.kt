/*
 * Infers whether the soft keyboard is shown or hidden from changes in the window's visible height
 * on each global layout pass, and toggles the main bottom navigation to match. Each callback
 * compares the new visible frame height with the height saved by the previous callback.
 */
package com.evlevel.za.ui.views.activities

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(
    private val decorView: View,
    private val activity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastVisibleDecorViewHeight: Int = 0
    private val windowVisibleDisplayFrame: Rect = Rect()
    override fun onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight: Int = windowVisibleDisplayFrame.height()

         // The first callback only records a baseline, because zero means there is no earlier
         // measurement yet.
         if (lastVisibleDecorViewHeight != 0) {
            // A drop of 250 or less, or a rise of 150 or less, leaves the nav unchanged; for
            // example, going from 1800 to 1000 hides it.
            if (      // visible area shrank noticeably: keyboard shown
                lastVisibleDecorViewHeight > visibleDecorViewHeight + 250
            ) {
                activity.dataBind.activityMainBar.contentLayout.vuvuBottomNav.visibility = View.GONE
            } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                // visible area grew noticeably: keyboard hidden
                activity.dataBind.activityMainBar.contentLayout.vuvuBottomNav.visibility = View.VISIBLE
            }
        }
        // Save current decor view height for the next call.
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }
}
