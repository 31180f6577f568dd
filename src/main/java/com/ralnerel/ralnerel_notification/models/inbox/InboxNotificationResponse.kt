package com.ralnerel.ralnerel_notification.models.inbox

/**
 * One page of the inbox and the player's unread count.
 */
class InboxNotificationResponse(
    var notifications: ArrayList<NotificationEvent> = arrayListOf(),
    var unreadNotificationsCount: Int? = 0
)
