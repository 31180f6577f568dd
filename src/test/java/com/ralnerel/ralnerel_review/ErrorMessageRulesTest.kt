package com.ralnerel.ralnerel_review

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonSyntaxException
import com.ralnerel.ralnerel_review.dialogs.DialogInitiation
import com.ralnerel.ralnerel_review.dialogs.GetContext
import com.ralnerel.ralnerel_review.model.ErrorResponse
import com.ralnerel.ralnerel_review.network.ApiCallback
import com.ralnerel.ralnerel_review.network.ApiClient
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** What ApiErrorPopup says for each kind of error, as DialogInitiation and ApiCallback raise it. */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageRulesTest {

    private lateinit var activity: RatingFragmentTest.HostActivity

    @Before
    fun setUp() {
        DialogInitiation.isLoading = false
        activity = Robolectric.buildActivity(RatingFragmentTest.HostActivity::class.java).setup().get()
        GetContext.context = activity
    }

    /** The text of the error popup that [raise] shows; the popup is closed again. */
    private fun shown(raise: () -> Unit): String {
        raise()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.findFragmentByTag("MainLoaderError") as DialogFragment
        val text = popup.requireView().findViewById<AppCompatTextView>(R.id.errorMessage).text.toString()
        popup.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }

    @Test
    fun apiErrorPopupMessages() {
        // A server message is shown through R.string.invalid with its first letter uppercased.
        assertEquals("Account is closed",
            shown { DialogInitiation().displayError(ErrorResponse("account is closed", "236")) })
        // Without a message the resource named by it is looked up; only codes 236 and 244 keep
        // it, but an empty name finds no string, so every code ends in NoErrorDefined.
        val noError = activity.getString(R.string.NoErrorDefined)
        for (code in listOf("236", "244", "500", null)) {
            assertEquals("code $code", noError, shown { DialogInitiation().displayError(ErrorResponse("", code)) })
        }
        // A plain error text is shown as it is.
        assertEquals("stream was reset", shown { DialogInitiation().displayError(errorMessage = "stream was reset") })
    }

    @Test
    fun apiCallbackFailureTexts() {
        val call = ApiClient("http://127.0.0.1:1/").apiInterface!!.submitReview(emptyMap(), "{}".toRequestBody())
        val callback = object : ApiCallback<ResponseBody>() {
            override fun onError(response: ErrorResponse) {
                DialogInitiation().displayError(errorResponse = response)
            }

            override fun onSuccess(response: ResponseBody?) {}
        }
        val cases = listOf(
            SocketTimeoutException("timeout") to "Connection Timed Out",
            UnknownHostException("api.reviews.example") to "Unknown host",
            ConnectException("refused") to "Server not Responding",
            JSONException("bad") to "Parse Error",
            JsonSyntaxException("bad") to "Parse Error",
            IOException("stream was reset") to "stream was reset",
            IllegalStateException("state") to "Illegal State Exception",
            InternalError("internal") to "Internal Server Error",
            RuntimeException("other") to "Something Wrong",
        )
        for ((error, text) in cases) {
            assertEquals(error.toString(), text, shown { callback.onFailure(call, error) })
        }
        // An IOException without a message leaves neither a response nor a text.
        assertEquals(activity.getString(R.string.NoErrorDefined), shown { callback.onFailure(call, IOException()) })
        // A refusal whose body is not the ErrorResponse JSON ends as a parse failure.
        assertEquals("Parse Error",
            shown { callback.onResponse(call, Response.error(502, "<html>Bad gateway</html>".toResponseBody())) })
    }
}
