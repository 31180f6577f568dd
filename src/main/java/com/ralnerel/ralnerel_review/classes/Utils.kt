/*
 * Sizes a dialog for phone or tablet and tells whether the app has a foreground process; neither
 * function keeps state between calls.
 */
package com.ralnerel.ralnerel_review.classes

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

class Utils {

    companion object {
        /**
         * Phones get a full-width dialog; tablets 60 % of the screen width. Height wraps.
         */
        fun dialogSizeChanger(dialog: Dialog, isTablet: Boolean) {
            // On a tablet 1000 pixels wide the width is (1000 * 0.6).toInt() = 600; on a phone
            // MATCH_PARENT fills the screen.
            val width = if (isTablet)
                (dialog.context.resources.displayMetrics.widthPixels * 0.6).toInt()
            else
                ViewGroup.LayoutParams.MATCH_PARENT
            // If the dialog has no window the safe call skips the sizing.
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * True unless a foreground process lists this app's package.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list from ActivityManager counts as background.
        val runningProcesses = am.runningAppProcesses ?: return true
        // The loop does not stop at a match: one foreground process listing this package is enough
        // to make the result false.
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }
}
