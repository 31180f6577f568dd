package com.ralnerel.ralnerel_notification.models

/**
 * The data payload of a segmented push (one that carries messageLanguage); actions become the
 * dialog's buttons.
 */
class SegmentedPushResponse(
    val actions: List<Action>? = null,
    val messageLanguage: String? = null
)
