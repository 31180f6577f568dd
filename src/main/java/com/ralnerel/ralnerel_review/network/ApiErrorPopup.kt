/*
 * Error dialog that cannot be cancelled and that DialogInitiation.displayError adds; when its view
 * is created it hides the loader and picks one text. A non-empty server errorMessage wins, then a
 * non-blank errorString shown raw, then text looked up through getErrorMessage. Server and
 * looked-up texts go through the R.string.invalid template, are parsed as HTML with their first
 * letter uppercased, and are appended to the message view; the close button dismisses the dialog.
 */
package com.ralnerel.ralnerel_review.network

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_review.R
import com.ralnerel.ralnerel_review.databinding.ReviewDialogErrorBinding
import com.ralnerel.ralnerel_review.dialogs.DialogInitiation
import com.ralnerel.ralnerel_review.model.ErrorResponse
import java.util.Locale

/**
 * @param errorResponse -> Server error. Contains Error message and Error code
 * @param errorString -> Error text shown as it is
 */
class ApiErrorPopup(
    private var errorResponse: ErrorResponse? = null,
    private var errorString: String? = null
) :
    DialogFragment() {
    private lateinit var dataBind: ReviewDialogErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBind = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.review_dialog_error, null, false
        )
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            isCancelable = false
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    /**
     * Here, Based on (Error Code/ Error Message) from the error a message will be displayed.
     *
     * @param view -> View
     * @param savedInstanceState -> Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is hidden here as well, so it disappears even when displayError was called
        // without a prior hideLoader.
        DialogInitiation().hideLoader()

        // Example: with no server message and errorString "Unknown host", that text is set
        // directly with no template or HTML; with neither present, the code-based lookup is used.
        if (errorResponse?.errorMessage.isNullOrEmpty()) {
            if (errorString.isNullOrBlank()) {
                showMessage(getErrorMessage(errorResponse))
            } else {
                dataBind.errorMessage.text = errorString
            }
        } else
            showMessage(errorResponse?.errorMessage)

        dataBind.errorClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun showMessage(message: String?) {
        // Both branches give the same result: API 24 and up use the Html.fromHtml overload with a
        // mode flag and titlecase, older versions use the single-argument form and capitalize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            dataBind.errorMessage.append(
                Html.fromHtml(
                    getString(R.string.invalid, message?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }), Html.FROM_HTML_MODE_LEGACY
                )
            )
        else

            dataBind.errorMessage.append(Html.fromHtml(getString(
                R.string.invalid,
                message?.capitalize(Locale.getDefault())
            )))
    }

    private fun getErrorMessage(error: ErrorResponse?): String {
        var message = getStringResourceByName(error?.errorMessage.orEmpty())
        val errorCode = error?.errorCode?.toInt()
        // Only error codes 236 and 244 keep the looked-up text; every other code, including a
        // missing one or no error at all, gets NoErrorDefined.
        if (errorCode != 236 && errorCode != 244)
            message = getString(R.string.NoErrorDefined)
        return message
    }

    private fun getStringResourceByName(resourceName: String): String {
        val packageName = requireContext().packageName
        // Looks up a string resource by name in the app's own package; getIdentifier returns 0
        // when no such string exists, which falls back to NoErrorDefined.
        val resId = resources.getIdentifier(resourceName, "string", packageName)
        return if (resId == 0)
            getString(R.string.NoErrorDefined)
        else
            getString(resId)
    }

}
