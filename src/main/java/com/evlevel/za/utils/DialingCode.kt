package com.evlevel.za.utils

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.evlevel.za.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the region's dialing code (R.string.dialing_code) in front of a mobile-number field: the
 * code view sits over the start of the field, and the number typed is the part after the code.
 */
fun setDialingCode(main: TextInputLayout, number: AppCompatEditText, code: AppCompatTextView) {
    code.text = main.context.getString(R.string.dialing_code)
    code.visibility = android.view.View.VISIBLE
    // The hint stays above the box, so it never lies under the code.
    main.isExpandedHintEnabled = false
    number.setSingleLine()
}
