package com.evlevel.za.models

/**
 * A segmented push message (launch extras): its text, image and action buttons.
 */
data class SegmentedPushResponse(
    val actions: List<Action>,
    val imageUrl: String,
    val messageLanguage: String,
    val body: String,
    val title: String,
    val notificationIcon: String,
    val notificationType: String
)
