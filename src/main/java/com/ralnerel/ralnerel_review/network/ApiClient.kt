/*
 * Builds the Retrofit ApiInterface for baseUrl with Gson conversion, over an OkHttp builder whose
 * connect, write and read timeouts are each 45 seconds.
 */
package com.ralnerel.ralnerel_review.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient
/**
 * Create RetrofitBuilder
 *
 * @param baseUrl -> Server URL
 * Set Connection, Write and Read Time out to 45 seconds
 */
    (var baseUrl: String) {
    private val okHttpClientBuilder: OkHttpClient.Builder =
        OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)

    // Each read builds a new OkHttpClient, Retrofit and interface proxy, so a changed baseUrl
    // takes effect on the next read.
    var apiInterface: ApiInterface? = null
        private set
        get() {
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
            field = retrofitBuilder.build().create(ApiInterface::class.java)
            return field
        }
}
