/*
 * Stores the target view's measured height in Data.dialogTopSpacing, so it only gives a useful
 * value once the view has been measured.
 */
package com.evlevel.za.ui.views.activities

import android.view.View
import com.evlevel.za.classes.Data

class DialogTopSpacingRunnable(private val targetView: View) : Runnable {
    override fun run() {
        Data.dialogTopSpacing = targetView.measuredHeight
    }
}
