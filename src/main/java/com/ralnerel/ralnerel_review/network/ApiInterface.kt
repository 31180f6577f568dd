/*
 * Retrofit declaration of the review endpoint: a POST to "review", relative to the client's base
 * URL, returning the raw response body.
 */
package com.ralnerel.ralnerel_review.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiInterface {
    /** ApiRoute.SubmitReview: its headers and JSON body. */
    @POST("review")
    fun submitReview(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody,
    ): Call<ResponseBody>
}
