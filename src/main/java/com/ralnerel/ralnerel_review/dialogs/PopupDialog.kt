/*
 * Shows a dialog with a caller-supplied title and message and one close button that dismisses it.
 * Before inflating, it fills the shared user colour from colorAccent when that colour is empty,
 * and once the view exists it tints the close button's background with that colour. Sizing is
 * handed to Utils in onStart, together with the tablet flag from resources.
 */
package com.ralnerel.ralnerel_review.dialogs

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_review.R
import com.ralnerel.ralnerel_review.classes.ChangeColour
import com.ralnerel.ralnerel_review.classes.Data
import com.ralnerel.ralnerel_review.classes.Utils
import com.ralnerel.ralnerel_review.databinding.ReviewGeneralPopupBinding

class PopupDialog(var title: String = "", var message: String? = null) : DialogFragment() {

    private lateinit var dataBind: ReviewGeneralPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The mask drops the alpha byte so six hex digits remain: an accent of 0xFF00A826 becomes
        // 0x00A826 and is stored as "#00a826". When userData or colorChange is null, the safe
        // calls skip the assignment.
        if (Data.userData?.colorChange?.value.isNullOrEmpty())
            Data.userData?.colorChange?.value = String.format(
                "#%06x",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                ) and 0xffffff
            )
        dataBind = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.review_general_popup, null, false
        )
        dataBind.platForm = Data.platform
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        Utils.dialogSizeChanger(
            dialog!!,
            resources.getBoolean(R.bool.isTablet)
        )
    }


    /**
     * Here, the title and message are shown and a Click Listener is added to the close button.
     * When this button is clicked, the popup is dismissed
     *
     * @param view -> View
     * @param savedInstanceState -> Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBind.popupTitle.text = title

        dataBind.popupMessage.text = message

        dataBind.popupPositive.text = getString(R.string.sport_button_close)

        dataBind.popupPositive.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Tinting is skipped while the colour value is null, and the cast requires the close
        // button's background to be a StateListDrawable.
        Data.userData?.colorChange?.let { c ->
            c.value?.let {
                ChangeColour().changeSolidOrStroke(
                    dataBind.popupPositive.background as StateListDrawable,
                    it,
                    false
                )
            }
        }
    }
}
