/*
 * Decides whether the app is in the foreground and, if it is, shows a push-notification dialog.
 * isAppIsInBackground, in the companion, works in one of two ways. On API 21+ it scans running
 * processes for a foreground one whose package list contains this app's package. Below that it
 * checks the top activity of the first task. inAppPushNotificationDialog checks the activity held
 * in GetContext.context and Utils.isAppIsInBackground first. Only then does it build a
 * PushNotificationDialog and show it through that activity's support fragment manager.
 */
package com.evlevel.za.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

import androidx.fragment.app.DialogFragment

import com.evlevel.za.classes.GetContext
import com.evlevel.za.dialogs.PushNotificationDialog
import com.evlevel.za.models.SegmentedPushResponse

class NotificationUtils {

    companion object {
        fun isAppIsInBackground(context: Context): Boolean {
            // Starts true, so an empty process list or no matching foreground process reports
            // background.
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (processInfo in am.runningAppProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                // There is no break, so scanning continues after a match, but the
                                // flag can only move to false.
                                isInBackground = false
                            }
                        }
                    }
                }
            } else {
                val taskInfo: MutableList<*> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.appTasks
                } else {
                    am.getRunningTasks(1)
                }
                // getRunningTasks(1) lists at most the most recent task; its top activity's
                // package decides the answer.
                val componentInfo: ComponentName? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) (taskInfo[0] as ActivityManager.AppTask).taskInfo.topActivity else (
                        (taskInfo[0] as ActivityManager.RunningTaskInfo).topActivity
                        )
                if (componentInfo!!.packageName == context.packageName) {
                    isInBackground = false
                }
            }

            return isInBackground
        }
    }

    fun inAppPushNotificationDialog(
        title: String?,
        body: String?,
        imageUrl: String? = null,
        linkUrl: String? = null,
        pushReadUrl: String? = null,
        segmentedPushResponse: SegmentedPushResponse? = null
    ) {
        // Shows the dialog only when the app is in the foreground and the activity is neither
        // finishing nor destroyed.
        if (!(GetContext.context!!.isFinishing || GetContext.context!!.isDestroyed) && !Utils.isAppIsInBackground(GetContext.context!!)) {
            // Nullable arguments pass through toString(), so a null title, body or URL arrives as
            // the text "null".
            val dialog: DialogFragment = PushNotificationDialog.newInstance(
                title.toString(),
                imageUrl.toString(),
                body.toString(),
                linkUrl.toString(),
                pushReadUrl.toString(),
                segmentedPushResponse,
            )
            val ft = GetContext.context?.supportFragmentManager
            // The tag identifies this dialog in the fragment manager.
            dialog.show(ft!!, "PushNotificationDialog")
        }
    }

    interface OnButtonClickListenerInterface {
        fun onButtonClick(url: String?)
    }
}
