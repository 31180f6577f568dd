package com.evlevel.za.classes

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

/**
 * Background tint through ViewCompat, which also reaches views on old releases (KitKat) that
 * have no backgroundTintList of their own.
 */
class KitKatSupport {
    fun handleBackgroundTint(view: AppCompatTextView) {
        val colour = Data.activeColor.value ?: return
        try {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(colour)))
        } catch (_: Exception) {
        }
    }
}
