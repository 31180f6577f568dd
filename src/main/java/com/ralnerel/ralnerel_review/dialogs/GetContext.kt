package com.ralnerel.ralnerel_review.dialogs

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity the review dialogs are shown on; set by RatingFragment.newInstance.
 */
object GetContext {
    var context: AppCompatActivity? = null
}
