package com.ralnerel.ralnerel_review.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnerel.ralnerel_review.R
import com.ralnerel.ralnerel_review.classes.Data
import com.ralnerel.ralnerel_review.dialogs.DialogInitiation
import com.ralnerel.ralnerel_review.dialogs.GetContext
import com.ralnerel.ralnerel_review.dialogs.PopupDialog
import com.ralnerel.ralnerel_review.model.ErrorResponse
import com.ralnerel.ralnerel_review.network.ApiCallback
import com.ralnerel.ralnerel_review.network.ApiClient
import com.ralnerel.ralnerel_review.network.ApiRoute
import okhttp3.ResponseBody

class RatingViewModel : ViewModel() {

    /** Becomes true once the server has stored the review; RatingFragment then closes. */
    val reviewSent = MutableLiveData<Boolean>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Sends the stars and comment with Data.userData's player fields. The server checks them:
     * a refusal shows ApiErrorPopup, a success the thank-you popup.
     */
    fun submitReview(rating: Int, comment: String?) {
        val user = Data.userData
        val route = ApiRoute.SubmitReview(
            accountId = user?.accountId,
            applicationVersion = user?.appVersion ?: "",
            emailAddress = user?.email?.ifEmpty { null },
            phoneNumber = user?.phone?.ifEmpty { null },
            comment = comment?.ifBlank { null },
            regionCode = user?.regionCode,
            rating = rating,
        )
        DialogInitiation().displayLoader()
        val call = ApiClient(route.baseUrl).apiInterface!!.submitReview(route.headers, route.body)
        // The loader is added by a transaction posted to the main thread; starting the call after
        // it means an answer never finds the loader missing.
        mainHandler.post {
            call.enqueue(object : ApiCallback<ResponseBody>() {
                override fun onSuccess(response: ResponseBody?) {
                    // Callbacks may arrive off the main thread (Retrofit posts to it only on
                    // Android's runtime), so the UI work is posted there.
                    mainHandler.post {
                        DialogInitiation().hideLoader()
                        val activity = GetContext.context ?: return@post
                        PopupDialog(
                            activity.getString(R.string.review_thank_you_title),
                            activity.getString(R.string.review_thank_you_message)
                        ).show(activity.supportFragmentManager, "ReviewThankYou")
                        reviewSent.value = true
                    }
                }

                override fun onError(response: ErrorResponse) {
                    mainHandler.post {
                        DialogInitiation().displayError(errorResponse = response)
                    }
                }
            })
        }
    }
}
