package com.evlevel.za.network

import android.os.Handler
import android.os.Looper
import com.evlevel.za.models.ErrorResponse
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for one base URL. apiCall answers on the main thread with
 * (result, error, moveOn, throwable):
 * - a successful response: (body, null, false, null);
 * - an error status: (null, the parsed error body, false, null), or the parse failure as throwable;
 * - the server could not be reached (an IOException): (null, null, true, null);
 * - any other failure: (null, null, false, throwable).
 */
class ApiRepo(val baseUrl: String) {

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .build()

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun <T> apiCall(call: Call<T>, callback: (T?, ErrorResponse?, Boolean, Throwable?) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    callback(response.body(), null, false, null)
                } else {
                    val error = try {
                        Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        callback(null, null, false, e)
                        return
                    }
                    callback(null, error ?: ErrorResponse(), false, null)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (t is IOException) {
                    callback(null, null, true, null)
                } else {
                    callback(null, null, false, t)
                }
            }
        })
    }
}
