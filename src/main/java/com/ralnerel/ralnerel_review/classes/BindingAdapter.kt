package com.ralnerel.ralnerel_review.classes

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralnerel.ralnerel_review.R

/**
 * The close icon of review_fragment: dark on the Vuvuzela heading, white on the others.
 */
@BindingAdapter("setSrc")
fun setSrc(view: AppCompatImageView, platform: Platform?) {
    view.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    val tint = if (platform == Platform.Vuvuzela) R.color.colorDarkGrey else R.color.colorWhite
    view.setColorFilter(ContextCompat.getColor(view.context, tint))
}
