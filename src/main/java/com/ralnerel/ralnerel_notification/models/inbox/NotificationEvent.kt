package com.ralnerel.ralnerel_notification.models.inbox

import com.ralnerel.ralnerel_notification.models.Action

/**
 * One inbox notification, as the inbox API lists it and the SignalR hub sends it.
 */
data class NotificationEvent(
    val notificationId: String = "",
    val messageLanguage: String? = null,
    val messageHeader: String? = null,
    val messageBody: String = "",
    val imageUrl: String? = null,
    val createdDate: String? = null,
    var isRead: Boolean = false,
    val actions: List<Action>? = null
)
