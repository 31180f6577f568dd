package com.ralnerel.ralnerel_review.classes

import com.ralnerel.ralnerel_review.model.PlayerData

/**
 * What RatingFragment.newInstance was given: the player and the platform the popups are styled
 * for.
 */
object Data {
    var userData: PlayerData? = null
    var platform: Platform? = null
}
