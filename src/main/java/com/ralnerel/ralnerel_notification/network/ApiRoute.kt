/*
 * Describes each notification API call as a route object. Base URL and headers are read from
 * InboxRequestData each time they are accessed, so they follow its current values. Subclasses
 * override the query string or JSON body, and empty defaults apply otherwise.
 */
package com.ralnerel.ralnerel_notification.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralnerel.ralnerel_notification.utils.InboxRequestData

/**
 * The notification API's routes. Each one is sent to InboxRequestData.publicAPIBase with the
 * player's token and ids in its headers.
 */
sealed class ApiRoute {

    val baseUrl: String
        get() = InboxRequestData.publicAPIBase.toString()

    /**
     * Missing values are sent as the text "null", since toString() on a null gives that.
     */
    val headers: HashMap<String, String>
        get() = hashMapOf(
            "Accept" to "application/json",
            "Authorization" to InboxRequestData.accessToken.toString(),
            "playerId" to InboxRequestData.playerId.toString(),
            "regionCode" to InboxRequestData.regionCode.toString()
        )

    open val queryString: HashMap<String, String> = hashMapOf()

    open val body: JsonObject? = null

    class GetInboxNotification(
        skip: Int,
        take: Int,
        cultureCode: String,
        startDate: String? = "",
        endDate: String? = ""
    ) : ApiRoute() {
        /**
         * Null dates are sent as empty strings, so both keys are always present.
         */
        override val queryString = hashMapOf(
            "skip" to skip.toString(),
            "take" to take.toString(),
            "cultureCode" to cultureCode,
            "startDate" to (startDate ?: ""),
            "endDate" to (endDate ?: "")
        )
    }

    class UpdateInboxNotification(isRead: Boolean, notificationIds: ArrayList<String>) : ApiRoute() {
        override val queryString = hashMapOf("isRead" to isRead.toString())
        override val body = JsonObject().apply { add("notificationIds", ids(notificationIds)) }
    }

    /**
     * It marks all notifications as read unless false is passed; the culture code comes from
     * InboxRequestData.
     */
    class UpdateAllInboxNotification(isRead: Boolean = true) : ApiRoute() {
        override val queryString = hashMapOf(
            "isRead" to isRead.toString(),
            "cultureCode" to InboxRequestData.cultureCode.toString()
        )
    }

    class DeleteInboxNotification(notificationIds: ArrayList<String>) : ApiRoute() {
        override val body = JsonObject().apply { add("notificationIds", ids(notificationIds)) }
    }

    class SubscriptionTopics(topics: ArrayList<String>) : ApiRoute() {
        /**
         * The token is the latest one stored in InboxRequestData, possibly null.
         */
        override val body = JsonObject().apply {
            add("topics", ids(topics))
            addProperty("token", InboxRequestData.firebaseToken)
        }
    }

    /**
     * For example, ["a", "b"] becomes the JSON array ["a","b"], keeping order and duplicates.
     */
    protected fun ids(values: List<String>): JsonArray = JsonArray().apply { values.forEach { add(it) } }
}
