/*
 * Displays one push message in a dialog, built from Bundle arguments written by newInstance. A
 * segmented message travels as Gson JSON, and once parsed its title, body and image take
 * precedence over the plain arguments. The link argument drives an open button routed to the host
 * activity, and each segmented action adds a button routed to HandleActiveLinks. After the view is
 * filled, markRead sends a fire-and-forget GET to the read URL, and each of these buttons
 * dismisses the dialog after acting.
 */
package com.evlevel.za.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.databinding.NotificationPopupBinding
import com.evlevel.za.models.SegmentedPushResponse
import com.evlevel.za.utils.NotificationUtils
import com.evlevel.za.utils.Utils
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A push message shown inside the app: title, image, body, an "open" button for its link and one
 * button per action of a segmented push. Showing it reports the message as read (pushReadUrl).
 */
class PushNotificationDialog : DialogFragment() {

    private lateinit var dataBind: NotificationPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = NotificationPopupBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Null when no segmented message was passed; otherwise the key holds Gson's JSON of a
        // SegmentedPushResponse.
        val segmented = args.getString(SEGMENTED)?.let { Gson().fromJson(it, SegmentedPushResponse::class.java) }
        // Each field prefers the segmented value. For example, a segmented title "Hi" wins over
        // the argument "Yo". A segmented title that is blank or the text "null" falls back to
        // "Yo", and if the argument is null or "null" as well, the result is "".
        val title = segmented?.title.orIfBlank(args.getString(TITLE))
        val body = segmented?.body.orIfBlank(args.getString(BODY))
        val imageUrl = segmented?.imageUrl.orIfBlank(args.getString(IMAGE_URL))
        val linkUrl = args.getString(LINK_URL)

        dataBind.notificationTitle.text = title
        // The body is rendered as HTML in compact mode, so tags such as <b> become styled text.
        dataBind.notificationBody.text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT)

        if (imageUrl.isEmpty()) {
            dataBind.notificationImage.visibility = View.GONE
        } else {
            try {
                // Picasso loads asynchronously, so the catch covers only errors thrown while
                // building the request, not later download failures.
                Picasso.get().load(imageUrl).into(dataBind.notificationImage)
            } catch (_: Exception) {
                dataBind.notificationImage.visibility = View.GONE
            }
        }

        // The text "null" counts as no link, the same as a null or blank value.
        if (linkUrl.isNullOrBlank() || linkUrl == "null") {
            dataBind.notificationOpenLink.visibility = View.GONE
        } else {
            dataBind.notificationOpenLink.setOnClickListener {
                (activity as? NotificationUtils.OnButtonClickListenerInterface)?.onButtonClick(linkUrl)
                dismissAllowingStateLoss()
            }
        }

        // Adds one button per action, appended in list order; a null or empty actions list adds
        // none.
        segmented?.actions?.forEach { action ->
            val button = AppCompatButton(requireContext())
            button.text = action.ActionText
            button.setOnClickListener {
                HandleActiveLinks().handleCtaComponent(action)
                dismissAllowingStateLoss()
            }
            dataBind.dynamicButtons.addView(button)
        }

        // Runs on every view creation, so a recreated dialog, for example after rotation, reports
        // the message as read again.
        markRead(args.getString(PUSH_READ_URL))
    }

    private fun markRead(pushReadUrl: String?) {
        // Only values starting with "http" are requested; blank and other values are ignored.
        if (pushReadUrl.isNullOrBlank() || !pushReadUrl.startsWith("http")) {
            return
        }
        try {
            // Enqueued on OkHttp's background threads so the UI never waits; failures are ignored,
            // and the response is closed to release its connection.
            OkHttpClient().newCall(Request.Builder().url(pushReadUrl).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        } catch (_: Exception) {
        }
    }

    private fun String?.orIfBlank(other: String?): String =
        if (this.isNullOrBlank() || this == "null") (if (other == null || other == "null") "" else other) else this

    companion object {
        private const val TITLE = "title"
        private const val IMAGE_URL = "imageUrl"
        private const val BODY = "body"
        private const val LINK_URL = "linkUrl"
        private const val PUSH_READ_URL = "pushReadUrl"
        private const val SEGMENTED = "segmented"

        @JvmStatic
        fun newInstance(
            title: String,
            imageUrl: String,
            body: String,
            linkUrl: String,
            pushReadUrl: String,
            segmented: SegmentedPushResponse?
        ): DialogFragment = PushNotificationDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(IMAGE_URL, imageUrl)
                putString(BODY, body)
                putString(LINK_URL, linkUrl)
                putString(PUSH_READ_URL, pushReadUrl)
                // Stored as JSON, so the model needs no Parcelable support; a null message stores
                // a null string, which onViewCreated reads back as no segmented data.
                putString(SEGMENTED, segmented?.let { Gson().toJson(it) })
            }
        }
    }
}
