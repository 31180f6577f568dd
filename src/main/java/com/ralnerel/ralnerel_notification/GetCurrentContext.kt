package com.ralnerel.ralnerel_notification

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity the library last worked with (set by PushHandle), used for dialogs, notifications
 * and resources.
 */
object GetCurrentContext {
    var context: AppCompatActivity? = null
}
