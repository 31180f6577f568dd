package com.evlevel.za.classes

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity in front, set by SplashActivity and MainActivity when they are created.
 */
object GetContext {
    var context: AppCompatActivity? = null

    @JvmName("setCurrentContext")
    fun setContext(activity: AppCompatActivity) {
        context = activity
    }
}
