package com.ralnerel.ralnerel_notification.models

/**
 * One action button of a segmented push or an inbox notification: Action is the component,
 * ActionValue the link and ActionText the label.
 */
data class Action(
    val Action: String? = null,
    val ActionValue: String? = null,
    val ActionText: String? = null
)
