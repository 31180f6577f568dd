/*
 * Data-binding adapters. setBalance formats a balance with the currency code string, padding one
 * decimal digit to two. setWidth switches a view between match-parent and 130 dp wide.
 */
package com.evlevel.za.classes

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.evlevel.za.R
import com.evlevel.za.utils.getDp

@BindingAdapter("setBalance")
fun AppCompatTextView.setHtmlText(text: String?) {
    val view = this
    // Null or empty text leaves the current text unchanged.
    if (!text.isNullOrEmpty())  {
        //If second part of the balance is only one digit, add 0
        var balance: String = text
        // "12.5" becomes "12.50"; text with no dot is left as it is.
        if (balance.contains(".") && balance.substringAfter(".").length < 2) {
            balance += "0"
        }
        try {
            view.text = view.context.getString(
                    R.string.balance_format,
                    view.context.getString(R.string.balance_code),
                    balance
                )
        } catch (e: Exception) { }
    }
}

@BindingAdapter("setWidth")
fun setWidth(view: View, isMatchParent: Boolean) {
    val layoutParams = view.layoutParams
    layoutParams.width = if (isMatchParent) ViewGroup.LayoutParams.MATCH_PARENT else  getDp(130)
    // The layout params are assigned back so that the new width is applied.
    view.layoutParams = layoutParams
}
