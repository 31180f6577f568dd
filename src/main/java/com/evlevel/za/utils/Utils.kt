package com.evlevel.za.utils

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.evlevel.za.classes.GetContext
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationFragment

class Utils {

    companion object {
        private const val ANIMATION_DURATION = 250L

        /**
         * Sizes a dialog's window: 60% of the screen width on tablets, the full width on phones.
         */
        fun dialogSizeChanger(dialog: Dialog, isTablet: Boolean) {
            val window = dialog.window ?: return
            val width = if (isTablet) {
                (dialog.context.resources.displayMetrics.widthPixels * 0.6).toInt()
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * True unless one of this app's processes is in the foreground.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return true
            val processes = activityManager.runningAppProcesses ?: return true
            for (process in processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.pkgList?.contains(context.packageName) == true
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Colours the fill (or, with forStroke, the 2px border) of the selector's first item,
         * which must be a GradientDrawable.
         */
        fun changeSolidOrStroke(drawable: StateListDrawable, color: String, forStroke: Boolean) {
            changeSolidOrStroke(drawable, Color.parseColor(color), forStroke)
        }

        fun changeSolidOrStroke(drawable: StateListDrawable, @ColorInt color: Int, forStroke: Boolean) {
            val state = drawable.constantState as DrawableContainer.DrawableContainerState
            val item = state.children[0] as GradientDrawable
            if (forStroke)
                item.setStroke(2, color)
            else
                item.setColor(color)
        }
    }

    /**
     * Fades the view out, then removes it from the layout.
     */
    fun animateHide(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }

    /**
     * Shows the view and fades it in.
     */
    fun animateShow(view: View) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
    }

    /**
     * Opens the notification library's inbox over the activity in front.
     */
    fun loadInbox() {
        val activity = GetContext.context ?: return
        InboxNotificationFragment.newInstance()
            .show(activity.supportFragmentManager, "InboxNotificationFragment")
    }
}
