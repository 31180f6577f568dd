/*
 * Base Retrofit callback: a successful response passes its possibly null body to onSuccess, an
 * error response is parsed by Gson into an ErrorResponse for onError, and failures become a short
 * message shown in the error popup after the loader is hidden.
 */
package com.ralnerel.ralnerel_review.network

import com.ralnerel.ralnerel_review.dialogs.DialogInitiation
import com.ralnerel.ralnerel_review.model.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body())
        } else if (!response.isSuccessful) {
            // Exceptions from parsing the error body or from onError itself are caught and treated
            // as failures.
            try {
                onError(Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java))
            } catch (e: Exception) {
                onFailure(call, e)
            }
        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        // The three network exceptions are IOExceptions, so they must stay above the IOException
        // branch, which shows the exception's own message.
        val errorMessage = when (error) {
            is SocketTimeoutException -> "Connection Timed Out"
            is UnknownHostException -> "Unknown host"
            is ConnectException -> "Server not Responding"
            is JSONException, is JsonSyntaxException -> "Parse Error"
            is IOException -> error.message
            is IllegalStateException -> "Illegal State Exception"
            is InternalError -> "Internal Server Error"
            else -> "Something Wrong"
        }
        DialogInitiation().hideLoader()
        DialogInitiation().displayError(errorMessage = errorMessage)
    }

    abstract fun onError(response: ErrorResponse)
    abstract fun onSuccess(response: T?)

}
