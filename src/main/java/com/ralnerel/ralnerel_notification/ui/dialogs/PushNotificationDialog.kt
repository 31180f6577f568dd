/*
 * Shows a push message inside the running app as a dialog. newInstance packs the push fields into
 * fragment arguments, and onCreateView reads them back to fill the view. A missing image or link
 * hides its view, and each segmented action adds its own button. Every link click goes through
 * openLink, which hands a PushNotificationData to PushHandle.linkClickListener and closes the
 * dialog. The colour in NotificationData.colourChange tints the link and action buttons.
 */
package com.ralnerel.ralnerel_notification.ui.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.ralnerel.ralnerel_notification.NotificationData
import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.databinding.ActionButtonBinding
import com.ralnerel.ralnerel_notification.databinding.NotificationScoreEventPopupBinding
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.utils.Utils

/**
 * A push shown inside the app: title, HTML body, optional image, an open-link button when the
 * push has a url, and one button per action of a segmented push. Links go to the app's
 * OnOpenLinkClickListener (PushHandle.linkClickListener).
 */
class PushNotificationDialog : DialogFragment() {

    interface OnOpenLinkClickListener {
        fun onLinkClick(pushNotificationData: PushNotificationData)
    }

    companion object {
        fun newInstance(
            title: String?,
            message: String?,
            imageUrl: String?,
            url: String,
            component: String?,
            segmentedPushResponse: SegmentedPushResponse?
        ): PushNotificationDialog {
            return PushNotificationDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("imageUrl", imageUrl)
                    putString("url", url)
                    putString("component", component)
                    putString("segmented", segmentedPushResponse?.let { Gson().toJson(it) })
                }
            }
        }
    }

    lateinit var binding: NotificationScoreEventPopupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationScoreEventPopupBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val title = args.getString("title")
        val url = args.getString("url")
        val imageUrl = args.getString("imageUrl")
        val segmented = args.getString("segmented")?.let { Gson().fromJson(it, SegmentedPushResponse::class.java) }
        // Color.parseColor throws on a missing or malformed colour string. That exception is
        // caught here, so colour becomes null and the buttons are given no tint list instead of
        // crashing the dialog.
        val colour = try {
            ColorStateList.valueOf(Color.parseColor(NotificationData.colourChange.value))
        } catch (e: Exception) {
            null
        }

        binding.notificationTitle.text = title
        binding.notificationBody.text =
            HtmlCompat.fromHtml(args.getString("message").toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A blank value and the literal text "null" both count as no image here, and the url check
        // below follows the same rule.
        if (!imageUrl.isNullOrBlank() && imageUrl != "null") {
            Utils().picasso(requireContext()).load(imageUrl).into(binding.notificationImage)
        } else {
            binding.notificationImage.visibility = View.GONE
        }

        if (!url.isNullOrBlank() && url != "null") {
            binding.notificationOpenLink.backgroundTintList = colour
            binding.notificationOpenLink.setOnClickListener {
                openLink(PushNotificationData(args.getString("component"), url, title))
            }
        } else {
            binding.notificationOpenLink.visibility = View.GONE
        }

        segmented?.actions?.forEach { action ->
            val button = ActionButtonBinding.inflate(inflater, binding.dynamicButtons, true).actionButton
            button.text = action.ActionText
            button.backgroundTintList = colour
            button.setOnClickListener {
                openLink(PushNotificationData(action.Action, action.ActionValue, action.ActionText))
            }
        }

        binding.notificationClose.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * When no app listener is registered, the call on this line does nothing and the dialog still
     * closes.
     */
    private fun openLink(data: PushNotificationData) {
        PushHandle.linkClickListener?.onLinkClick(data)
        dismiss()
    }
}
