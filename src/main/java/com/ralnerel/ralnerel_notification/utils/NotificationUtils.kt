/*
 * Holds two helpers for showing pushes. isAppIsInBackground scans the running processes for a
 * foreground process that lists this package. inAppPushNotificationDialog shows the push as a
 * PushNotificationDialog through the activity's fragment manager. It skips the dialog when the
 * activity is finishing or destroyed.
 */
package com.ralnerel.ralnerel_notification.utils

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog

class NotificationUtils {

    companion object {
        /** True unless a foreground process of this device lists this app's package. */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // runningAppProcesses can be null, and the result then stays true. A match in any
            // package of any foreground process is enough to count the app as not in the
            // background.
            am.runningAppProcesses?.forEach { processInfo ->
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

    /** Shows a push in the app as PushNotificationDialog, unless the activity is going away. */
    fun inAppPushNotificationDialog(
        context: AppCompatActivity,
        title: String?,
        message: String?,
        imageUrl: String?,
        url: String,
        component: String?,
        segmentedPushResponse: SegmentedPushResponse?
    ) {
        // This check means no dialog is added to the fragment manager of an activity that is
        // finishing or already destroyed.
        if (context.isFinishing || context.isDestroyed) return
        PushNotificationDialog.newInstance(title, message, imageUrl, url, component, segmentedPushResponse)
            .show(context.supportFragmentManager, "PushNotificationDialog")
    }
}
