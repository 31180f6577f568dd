/*
 * Drives a two-call password reset: one call asks the API to send a code for a mobile number, and
 * the other submits the new password together with that code. Each call builds an ApiRoute that
 * carries the brand_code string and sends its body through ApiRepo.apiCall. In the callback it
 * hides the caller's loader card, and when the status is "Error" it shows the response message in
 * a popup. currentStep is an observable step index that starts at 0. A successful code request
 * sets it to 3, and a successful reset closes the dialog and shows a success popup.
 */
package com.evlevel.za.ui.views.resetpassword

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.evlevel.za.R
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.Popups
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute

class ResetPasswordViewModel : ViewModel() {

    /**
     * Observed step index: init sets it to 0, and within this class only a successful code request
     * changes it, to 3.
     */
    var currentStep = ObservableField<Int>()

    init {
        currentStep.set(0)
    }

    fun resetPasswordCodeRequest(mobileNumber: String, loader: CardView) {
        val route = ApiRoute.ResetPasswordCode(
            mobileNumber,
            GetContext.context?.getString(R.string.brand_code).toString(),
        )
        // The loader is hidden whatever the outcome, but popups and step changes run only when
        // result is non-null, so a call that returns no result leaves the step where it was.
        ApiRepo(route.baseUrl).apiCall(ApiRepo(route.baseUrl).apiService.resetPasswordCodeRequest(route.headers, route.body!!)) { result, error, moveOn, throwable ->
            loader.visibility = View.GONE
            result?.let {
                // Only the exact string "Error" counts as failure; any other status is treated as
                // success and moves the flow on.
                if (it.status == "Error") {
                    Popups(GetContext.context!!).displayError(
                        GetContext.context!!.getString(R.string.login_error),
                        it.message,
                    )
                } else {
                    currentStep.set(3)
                }
            }
        }
    }

    fun resetPassword(
        newPassword: String,
        confirmPassword: String,
        mobileNumber: String,
        otpCode: String,
        loader: CardView,
        dialog: ResetPasswordDialog?
    ) {
        val route = ApiRoute.ResetPassword(
            newPassword,
            confirmPassword,
            mobileNumber,
            otpCode,
            GetContext.context?.getString(R.string.brand_code).toString(),
        )
        ApiRepo(route.baseUrl).apiCall(ApiRepo(route.baseUrl).apiService.resetPassword(route.headers, route.body!!)) { result, error, moveOn, throwable ->
            loader.visibility = View.GONE
            result?.let {
                if (it.status == "Error") {
                    Popups(GetContext.context!!).displayError(
                        GetContext.context!!.getString(R.string.login_error),
                        it.message,
                    )
                } else {
                    // With a null dialog nothing is dismissed, but the success popup below is
                    // still shown.
                    dialog?.dismissAllowingStateLoss()

                    // A null context gives an empty message here instead of a missing resource
                    // string.
                    val message = GetContext.context?.getString(R.string.password_reset_success_label) ?: ""

                    // The success message is shown in the message popup under its own title.
                    Popups(GetContext.context!!).displayError(
                        GetContext.context!!.getString(R.string.password_reset_success_title),
                        message,
                    )
                }
            }
        }
    }

}
