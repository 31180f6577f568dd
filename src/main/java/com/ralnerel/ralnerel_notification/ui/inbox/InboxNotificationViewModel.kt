/*
 * Runs the inbox screen's network calls: it fetches pages of notifications, marks them read or
 * unread, and deletes them, using ApiRoute request descriptions that ApiRepo executes. Fetched
 * pages go into the shared InboxRequestData.inboxNotificationResponse LiveData, so this ViewModel
 * holds no list of its own. Call getInboxNotification before loadMoreNotifications, because paging
 * skips by the number of notifications already held there. The update and delete calls give no
 * result back, since their callbacks are empty.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import com.ralnerel.ralnerel_notification.network.ApiRepo
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import okhttp3.ResponseBody

class InboxNotificationViewModel : ViewModel() {
    /**
     * Set to true when getInboxNotification starts and to false when its callback runs, whatever
     * the response.
     */
    var isLoading = MutableLiveData<Boolean>()

    fun getInboxNotification(
        skip: Int,
        startDate: String? = "",
        endDate: String? = ""
    ) {
        isLoading.value = true
        // Requests a page of 10 starting at skip, in the shared culture code. Kotlin's toString
        // turns a null culture code into the text "null".
        val getInboxNotifications = ApiRoute.GetInboxNotification(
            skip,
            10,
            InboxRequestData.cultureCode.toString(),
            startDate,
            endDate
        ); ApiRepo(getInboxNotifications.baseUrl).apiCall(
            ApiRepo(getInboxNotifications.baseUrl).apiService.getInboxNotification(
                getInboxNotifications.headers,
                getInboxNotifications.queryString
            )
        ) { response, _, _, _ ->
            isLoading.value = false
            if (response != null) {
                // Held items are put ahead of the new page, so with 10 held and skip 10 the posted
                // list has 20 items in order.
                if (InboxRequestData.inboxNotificationResponse.value?.notifications?.isNotEmpty() == true) {
                    response.notifications.addAll(
                        0,
                        InboxRequestData.inboxNotificationResponse.value?.notifications!!
                    )
                }
                InboxRequestData.inboxNotificationResponse.postValue(response)
            } else {
                // Posting the current value again still wakes the observers, so the screen
                // refreshes even when the call brings no response.
                InboxRequestData.inboxNotificationResponse.postValue(InboxRequestData.inboxNotificationResponse.value)
            }

        }
    }

    fun loadMoreNotifications(progressBar: ProgressBar, adapter: InboxNotificationAdapter?) {
        progressBar.visibility = View.VISIBLE
        // The next page starts after the notifications already held.
        val getInboxNotifications = ApiRoute.GetInboxNotification(
            InboxRequestData.inboxNotificationResponse.value?.notifications?.size ?: 0,
            10, InboxRequestData.cultureCode.toString(),
            "",
            ""
        ); ApiRepo(getInboxNotifications.baseUrl).apiCall(
            ApiRepo(getInboxNotifications.baseUrl).apiService.getInboxNotification(
                getInboxNotifications.headers,
                getInboxNotifications.queryString
            )
        ) { response, _, _, _ ->
            progressBar.visibility = View.GONE
            if (response != null) {
                // This changes the held list in place and does not post it, so LiveData observers
                // are not told; only the adapter hears of each insert.
                val list = InboxRequestData.inboxNotificationResponse.value?.notifications
                response.notifications.forEach {
                    list?.add(it)
                    adapter?.notifyItemInserted(InboxRequestData.inboxNotificationResponse.value?.notifications?.size ?: 0)
                }
            }
        }
    }

    /**
     * Marks the given ids as read or unread. The body!! throws if the route built no body.
     */
    fun updateInboxNotificationStatus(notificationIds: ArrayList<String>, isRead: Boolean) {
        val inboxNotification = ApiRoute.UpdateInboxNotification(isRead, notificationIds)
        ApiRepo(inboxNotification.baseUrl).apiCall(
            ApiRepo(inboxNotification.baseUrl).apiService.updateInboxNotificationStatus(
                inboxNotification.headers,
                inboxNotification.body!!,
                inboxNotification.queryString
            )
        ) { response: ResponseBody?, code: Int?, errorResponse: ErrorResponse?, _: Boolean -> }
    }

    fun updateAllInboxNotificationStatus(route: ApiRoute.UpdateAllInboxNotification) {
        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.updateAllInboxNotificationStatus(route.headers, route.queryString)
        ) { response: ResponseBody?, code: Int?, errorResponse: ErrorResponse?, _: Boolean -> }
    }

    fun deleteInboxNotification(notificationIds: ArrayList<String>) {
        val inboxNotification = ApiRoute.DeleteInboxNotification(notificationIds)
        ApiRepo(inboxNotification.baseUrl).apiCall(
            ApiRepo(inboxNotification.baseUrl).apiService.deleteInboxNotification(
                inboxNotification.headers,
                inboxNotification.body!!
            )
        ) { response: ResponseBody?, code: Int?, errorResponse: ErrorResponse?, _: Boolean -> }
    }
}
