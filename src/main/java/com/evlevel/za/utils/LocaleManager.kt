/*
 * Applies a language code to the context's resources and then notifies the context, which must be
 * an Activity or the cast throws.
 */
package com.evlevel.za.utils

import android.app.Activity
import android.content.Context

import java.util.Locale

class LocaleManager {

    fun setLocale(context: Context, lang: String?) {
        val myLocale = Locale(lang.toString())
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        (context as Activity).onConfigurationChanged(conf)
    }
}
