/*
 * Full-screen loading dialog that the user cannot cancel, drawn over a transparent window
 * background; DialogInitiation adds and removes it by the tag "MainLoader".
 */
package com.ralnerel.ralnerel_review.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_review.R
import com.ralnerel.ralnerel_review.classes.Data

class ProgressDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the shared colour only when it is empty, so whichever of this and PopupDialog
        // creates its view first decides the value.
        if (Data.userData?.colorChange?.value.isNullOrEmpty())
            Data.userData?.colorChange?.value = "#00a826"
        return inflater.inflate(R.layout.review_loader, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            isCancelable = false
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    }
}
