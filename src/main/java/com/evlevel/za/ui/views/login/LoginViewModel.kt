package com.evlevel.za.ui.views.login

import android.app.Dialog
import androidx.lifecycle.ViewModel
import com.evlevel.za.R
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.classes.Popups
import com.evlevel.za.models.LoginResponse
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute
import com.google.gson.Gson

/**
 * Vuvuzela login through the player login API. The API answers in the shape of the page's "Login"
 * message, so its answer is handed to JsInterface as that message: the app ends up logged in (or
 * out, with the error popup) exactly as after a login on the page. [dialog] is the login dialog,
 * closed on success.
 */
class LoginViewModel(private val dialog: Dialog?) : ViewModel() {

    fun playerLogin(mobile: String, password: String) {
        val route = ApiRoute.PlayerLogin(mobile, password)
        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.playerLogin(route.headers, route.body!!)
        ) { result, error, _, _ ->
            val activity = GetContext.context
            Popups(activity).hideLoader()
            if (result?.data != null) {
                JsInterface(activity, activity).postData(Gson().toJson(LoginResponse("Login", result.data)))
                if (result.data?.login == true) {
                    dialog?.dismiss()
                }
            } else {
                activity?.let {
                    Popups(it).displayError(it.getString(R.string.login_error), error?.errorMessage)
                }
            }
        }
    }
}
