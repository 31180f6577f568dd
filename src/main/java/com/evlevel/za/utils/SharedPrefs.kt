/*
 * Keeps two optional string choices, odds format and language, in a private preferences file
 * chosen by the name passed in. Reads return null until a value has been set.
 */
package com.evlevel.za.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The odds-format and language selections, each kept in its own preferences file (the name
 * passed in: ODDS_SELECTOR or LANGUAGE_SELECTOR).
 */
class SharedPrefs(context: Context, name: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    var oddsSelectedType: String?
        get() = preferences.getString(ODDS_SELECTED_TYPE, null)
        set(value) {
            // apply() updates memory at once and writes to disk in the background.
            preferences.edit().putString(ODDS_SELECTED_TYPE, value).apply()
        }

    var languageSelectedType: String?
        get() = preferences.getString(LANGUAGE_SELECTED_TYPE, null)
        set(value) {
            preferences.edit().putString(LANGUAGE_SELECTED_TYPE, value).apply()
        }

    /**
     * This is renamed on the JVM because the property's getter would otherwise have the same name
     * and signature.
     */
    @JvmName("languageSelectedTypeValue")
    fun getLanguageSelectedType(): String? = languageSelectedType

    companion object {
        const val ODDS_SELECTOR = "ODDS_SELECTOR"
        const val LANGUAGE_SELECTOR = "LANGUAGE_SELECTOR"
        /**
         * Keys within the file, separate from the file names above.
         */
        private const val ODDS_SELECTED_TYPE = "oddsSelectedType"
        private const val LANGUAGE_SELECTED_TYPE = "languageSelectedType"
    }
}
