/*
 * Declares the Retrofit calls for the inbox (fetch, mark read, mark all read, delete) and for
 * topic subscribe and unsubscribe. Every call takes a header map, and some also take a JSON body
 * or a query map. Each method returns an unexecuted Call that the caller enqueues or executes.
 * Only the inbox fetch is converted to a model; the other calls hand back the raw ResponseBody.
 */
package com.ralnerel.ralnerel_notification.network

import com.google.gson.JsonObject
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * The notification API (paths relative to InboxRequestData.publicAPIBase).
 */
interface ApiService {

    @GET("api/inbox")
    fun getInboxNotification(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryString: Map<String, String>
    ): Call<InboxNotificationResponse>

    @PUT("api/inbox/status")
    fun updateInboxNotificationStatus(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject,
        @QueryMap queryString: Map<String, String>
    ): Call<ResponseBody>

    @PUT("api/inbox/status/all")
    fun updateAllInboxNotificationStatus(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryString: Map<String, String>
    ): Call<ResponseBody>

    @HTTP(method = "DELETE", path = "api/inbox", hasBody = true)
    fun deleteInboxNotification(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<ResponseBody>

    @POST("api/topics/subscribe")
    fun subscribeToTopics(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<ResponseBody>

    @POST("api/topics/unsubscribe")
    fun unSubscribeToTopics(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<ResponseBody>
}
