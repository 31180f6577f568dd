/*
 * Builds a Retrofit service for a base URL and runs one call on it. The callback always runs on
 * the main thread. Success passes the body and code. An HTTP error passes the code and the parsed
 * error body. A network failure passes only failed = true.
 */
package com.ralnerel.ralnerel_notification.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor

/**
 * Runs one notification API call and answers on the main thread with
 * (body, HTTP code, error body, failed): failed is true when no answer came (network error).
 */
class ApiRepo(baseUrl: String) {

    /**
     * Posts each callback to the main looper so callers can touch views directly.
     */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Each ApiRepo builds its own Retrofit instance for its base URL.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(mainThread)
        .build()
        .create(ApiService::class.java)

    fun <T> apiCall(call: Call<T>, callback: (T?, Int?, ErrorResponse?, Boolean) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    callback(response.body(), response.code(), null, false)
                } else {
                    // For example, a 404 with a body that is not JSON gives (null, 404, null,
                    // false).
                    val error = try {
                        Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    callback(null, response.code(), error, false)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // No code or body exists here, so only the failed flag tells this case apart from
                // an HTTP error.
                callback(null, null, null, true)
            }
        })
    }
}
