/*
 * Opens the named SharedPreferences store in MODE_PRIVATE, so it stays private to this app.
 */
package com.ralnerel.ralnerel_notification.objects

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    fun customPreference(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
