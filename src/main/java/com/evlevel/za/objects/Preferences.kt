/*
 * Stores a few user flags and strings in SharedPreferences as extension properties. Each property
 * reads its key with a fixed default and writes through one editor helper. Callers pick the store
 * with customPreference, so the same key in differently named files holds separate values.
 */
package com.evlevel.za.objects

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    const val PREFERENCE_NAME = "User_data"
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val IS_FIRST_OPEN = "first_open"
    const val IS_SYNAPSE = "isSynapse"
    const val ON_BW_ZERO = "ON_BW_ZERO"
    const val NOTIFICATIONS = "NOTIFICATIONS"
    private const val LOAD_URL = "loadUrl"
    private const val QUERY_STRING = "QUERY_STRING"

    /**
     * Each setter opens its own editor and applies it. apply() updates the in-memory values at
     * once and writes to disk in the background without reporting failure.
     */
    private fun SharedPreferences.editPreferences(function: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.function()
        editor.apply()
    }

    fun customPreference(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    var SharedPreferences.isLoggedIn: Boolean
        get() = getBoolean(IS_LOGGED_IN, false)
        set(value) {
            editPreferences { putBoolean(IS_LOGGED_IN, value) }
        }

    @JvmName("setLoggedInOf") fun setLoggedIn(preferences: SharedPreferences, value: Boolean) { preferences.isLoggedIn = value }

    /**
     * Defaults to true, so a store never written to reports a first open.
     */
    var SharedPreferences.isFirstOpen: Boolean
        get() = getBoolean(IS_FIRST_OPEN, true)
        set(value) {
            editPreferences { putBoolean(IS_FIRST_OPEN, value) }
        }

    var SharedPreferences.isSynapse: Boolean
        get() = getBoolean(IS_SYNAPSE, false)
        set(value) {
            editPreferences { putBoolean(IS_SYNAPSE, value) }
        }

    @JvmName("isSynapseOf") fun isSynapse(preferences: SharedPreferences): Boolean = preferences.isSynapse

    var SharedPreferences.onNewDataFree: Boolean
        get() = getBoolean(ON_BW_ZERO, false)
        set(value) {
            editPreferences { putBoolean(ON_BW_ZERO, value) }
        }

    var SharedPreferences.showNotificationsDialog: Int
        get() = getInt(NOTIFICATIONS, 0)
        set(value) {
            editPreferences { putInt(NOTIFICATIONS, value) }
        }

    @JvmName("getShowNotificationsDialogOf") fun getShowNotificationsDialog(preferences: SharedPreferences): Int = preferences.showNotificationsDialog

    @JvmName("setShowNotificationsDialogOf") fun setShowNotificationsDialog(preferences: SharedPreferences, value: Int) { preferences.showNotificationsDialog = value }

    /**
     * An absent key reads as an empty string. putString with null removes the key, so assigning
     * null also reads back as empty.
     */
    var SharedPreferences.dynamicLink: String?
        get() = getString(LOAD_URL, "")
        set(value) {
            editPreferences { putString(LOAD_URL, value) }
        }

    var SharedPreferences.queryString: String?
        get() = getString(QUERY_STRING, "")
        set(value) {
            editPreferences { putString(QUERY_STRING, value) }
        }
}
