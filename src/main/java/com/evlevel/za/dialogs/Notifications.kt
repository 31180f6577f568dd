/*
 * Shows a dialog asking the user to turn notifications on, with two buttons that both store
 * REMIND_AFTER in the notifications preference and then dismiss the dialog. The view is inflated
 * in onCreateView, sized in onStart and wired in onViewCreated. The "Go" button also launches the
 * system settings screen built by settingsIntent.
 */
package com.evlevel.za.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.databinding.PopupNotificationsBinding
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.showNotificationsDialog
import com.evlevel.za.utils.Utils

/**
 * Asks to turn notifications on (shown by MainActivity when they are off). "Go" opens the app's
 * notification settings; "Cancel" asks again only after REMIND_AFTER more launches.
 */
class Notifications : DialogFragment() {

    private lateinit var dataBind: PopupNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = PopupNotificationsBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; dialog!! throws if the
        // fragment has no dialog.
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Preferences.customPreference(requireContext(), Preferences.NOTIFICATIONS)

        dataBind.notificationGo.setOnClickListener {
            // Stored before the settings launch, so the counter is set even when the launch fails.
            prefs.showNotificationsDialog = REMIND_AFTER
            try {
                // Any launch failure, such as no activity handling the action, is swallowed, and
                // the dialog still closes.
                startActivity(settingsIntent())
            } catch (_: Exception) {
            }
            // Unlike dismiss(), this does not throw when the host has already saved its state.
            dismissAllowingStateLoss()
        }
        dataBind.notificationCancel.setOnClickListener {
            prefs.showNotificationsDialog = REMIND_AFTER
            dismissAllowingStateLoss()
        }
    }

    private fun settingsIntent(): Intent {
        val packageName = requireContext().packageName
        // From API 26, the app's own notification settings page takes the package as an extra;
        // older versions open the app details page, addressed by a package: URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        }
    }

    companion object {
        /** Launches to skip before asking again. */
        const val REMIND_AFTER = 5

        @JvmStatic
        fun newInstance(): DialogFragment = Notifications()
    }
}
