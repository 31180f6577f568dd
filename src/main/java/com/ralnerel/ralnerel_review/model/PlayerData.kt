package com.ralnerel.ralnerel_review.model

import androidx.lifecycle.MutableLiveData

/**
 * The player a review is sent for, as the host app passes it to RatingFragment.newInstance.
 * colorChange holds the brand colour ("#rrggbb") that the popups use for their buttons.
 */
data class PlayerData(
    val appVersion: String,
    val regionCode: String,
    val accountId: String,
    val email: String,
    val phone: String,
    val colorChange: MutableLiveData<String>?,
    val languageId: String,
)
