/*
 * Names the platforms whose headings the review popups style; RatingFragment.newInstance matches
 * one by name.
 */
package com.ralnerel.ralnerel_review.classes

enum class Platform {
    Vuvuzela,
    Synapse,
}
