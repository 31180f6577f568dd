/*
 * Turns JSON messages posted by a web page into native app actions. The page calls postData with a
 * JSON string. postData routes it on the "message" value, or else on a "maintenance", "hasFica" or
 * "launch" key, and hands the result to one of several places: the PostMessage host passed as the
 * constructor context, MainActivity's inbox badge, the shared Data login state, or the login
 * handler. A successful login stores the player id and token in Data. While the saved login flag
 * still reads "false", it also runs first-login steps (Symplify registration, a biometrics prompt,
 * push topics and an AppsFlyer event), then saves the flag as "true". A companion flag keeps the
 * login dialog from being opened twice.
 */
package com.evlevel.za.classes

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.evlevel.za.BuildConfig
import com.evlevel.za.R
import com.evlevel.za.dialogs.BiometricsEnable
import com.evlevel.za.models.BalanceResponse
import com.evlevel.za.models.BetSlipResponse
import com.evlevel.za.models.LoginResponse
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute
import com.evlevel.za.objects.Preferences
import com.evlevel.za.pushService.PushMessagingTopics
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.ui.views.home.UrlType
import com.evlevel.za.ui.views.login.LoginDialog
import com.evlevel.za.utils.Utils
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * The context must implement PostMessage; init casts it with `as`, so a null context or any other
 * type makes construction throw.
 */
class JsInterface(
    private val activity: FragmentActivity? = null,
    context: Context? = null
) : HomeFragment.SportsBookListener {

    private var postMessage : PostMessage? = null
    private val IS_LOGGED_IN = "false"
    /**
     * Reads GetContext.context with !!, so constructing this before GetContext.context is set
     * throws.
     */
    private val sharedPrefs: SharedPreferences =  GetContext.context!!.getSharedPreferences(
        IS_LOGGED_IN,
        Context.MODE_PRIVATE
    )


    init {
        postMessage = context as PostMessage
    }

    /**
     * Exposed to the page's JavaScript, which calls it on a WebView bridge thread rather than the
     * main thread, so UI work below is wrapped in runOnUiThread. Malformed JSON makes JSONObject
     * throw here, and nothing in this method catches it.
     */
    @JavascriptInterface
    fun postData(data: String) {
        val json = JSONObject(data)

        // The branch is picked by a substring search of the serialized text, not a key lookup. The
        // branches are tried in order: message, maintenance, hasFica, launch.
        if (json.toString().contains("message")) {
            val message  = json.get("message")
            if (message == "BetslipCount") {
                val betSlipResponse = Gson().fromJson(data, BetSlipResponse::class.java)
                activity?.runOnUiThread{ postMessage?.postMessage(PostMessageTypes.BetSlipCount, betSlipResponse) }
                return
            } else if (message == "Balance"){
                val balanceResponse = Gson().fromJson(data, BalanceResponse::class.java)
                // Gson can leave bonusBalance null when the page omits it, despite the Kotlin
                // type. Defaulting it to 0.0 means receivers always get a number.
                if (balanceResponse.data.bonusBalance == null) {
                    balanceResponse.data.bonusBalance = 0.0
                }
                postMessage?.postMessage(PostMessageTypes.UpdateBalance, balanceResponse)
            } else if (message == "InboxCount"){
                val inboxResponse = json.getJSONObject("data")
                // The count goes through toString().toInt(): a value of 3 shows the badge with
                // text "3", while 0 or a negative number hides it. A non-integer value throws
                // NumberFormatException.
                if (inboxResponse.get("inboxCount").toString().toInt() > 0){
                    activity?.runOnUiThread{
                        val inboxTextView = MainActivity.inboxCount
                        inboxTextView?.visibility = View.VISIBLE
                        if (inboxResponse.get("inboxCount").toString().isNotEmpty()) {
                            inboxTextView?.text = inboxResponse.get("inboxCount").toString()
                        }
                    }
                } else {
                    activity?.runOnUiThread{
                        val inboxTextView = MainActivity.inboxCount
                        inboxTextView?.visibility = View.GONE
                    }
                }
            } else if (message == "Login"){
                val loginResponse = Gson().fromJson(json.toString(), LoginResponse::class.java)
                handleSynapseOrVuvuLogin(loginResponse)
            } else if (message == "Navigate") {
                // launchGame(false) runs only when data has a path that does not contain
                // "launchUrl=". A missing path, or one that contains it, falls through and does
                // nothing.
                if (json.getJSONObject("data").has("path")) {
                    if ((!json.getJSONObject("data").getString("path").toString().contains("launchUrl="))) {
                        activity?.runOnUiThread{
                            launchGame(false)
                        }
                        return
                    }
                }
            } else if (message == "login") {
                // Lowercase "login" is a request to open the dialog, distinct from the "Login"
                // result above. isLoginVisible stops repeated requests from stacking dialogs until
                // setLoginVisible clears it, and activity!! throws if no activity was given.
                if (Data.isLoggedIn().value != true && !isLoginVisible) {
                    val loginDialog = LoginDialog.newInstance("")
                    loginDialog.show(activity!!.supportFragmentManager, "LoginDialog")
                    isLoginVisible = true
                }
            } else if (message == "Register") {
                activity?.runOnUiThread{
                    val registerData = json.getJSONObject("data")
                    // The cast throws ClassCastException when "Success" is not a JSON boolean.
                    Data.isLoggedIn().value = registerData.get("Success") as Boolean
                }
            } else if (message == "Ready") {
                activity?.runOnUiThread{
                    try {
                        // Any failure fetching the AppsFlyer id is swallowed, so a "Ready" message
                        // never crashes the bridge.
                        val afid = AppsFlyerLib.getInstance().getAppsFlyerUID(activity).toString()
                        SportsBookFun().appsFlyerInit(afid)
                    } catch (e: Exception) {
                    }
                }
            }
        } else if (json.toString().contains("maintenance")) {
            // Only exact boolean true or false is forwarded; any other value is ignored.
            if (json.get("maintenance") == true) {
                postMessage?.postMessage(PostMessageTypes.ShowMaintenance, true)
            } else if (json.get("maintenance") == false) {
                postMessage?.postMessage(PostMessageTypes.ShowMaintenance, false)
            }
        } else if (json.toString().contains("hasFica", true)) {
            // The opposite of hasFica is posted: true sends false, and any other value sends true.
            if (json.get("hasFica") == true) {
                postMessage?.postMessage(PostMessageTypes.HasFica, false)
            } else {
                postMessage?.postMessage(PostMessageTypes.HasFica, true)
            }
        } else if (json.toString().contains("launch")) {
            // Only "liveChat" is handled; it goes through this class's own SportsBookListener
            // callback with an empty URL.
            if (json.get("launch") == "liveChat") {
                sportsBookListener(UrlType.LaunchChat, "")
            }
        }
    }

    /**
     * Applies a login result on the UI thread. On success it fills Data with the player id and
     * cleaned token and marks the user logged in; on a first login it also runs the one-time
     * follow-ups. On failure it marks the user logged out, posts a zero balance and shows any
     * error text. Both paths store the login flag in the BIOMETRICS_ENABLED preference file, not
     * in the sharedPrefs field.
     */
    private fun handleSynapseOrVuvuLogin(loginResponse: LoginResponse){
        val sharedPreferences = GetContext.context!!.getSharedPreferences("BIOMETRICS_ENABLED", Context.MODE_PRIVATE)
        activity?.runOnUiThread{
            if (loginResponse.data?.login == true){
                Data.playerId = loginResponse.data?.playerId ?: ""
                // Token cleanup, for example "\"Bearer abc \"" → "Bearer abc " → "abc " → "abc".
                Data.accessToken = loginResponse.data?.token?.replace("\"", "")?.removePrefix("Bearer ")?.trim() ?: ""
                val data = Data()
                data.updateInboxData()
                Data.isLoggedIn().value = true
                Data.verticalNavData.value = Data.verticalNavData.value

                // Any exception in these first-login steps is swallowed, so the flag below is
                // still written as "true".
                try {
                    // The default is "false", so the block runs on the first login and again after
                    // a failed login has written "false".
                    val isLoggedIn = sharedPreferences.getString(IS_LOGGED_IN, "false")
                    if((!isLoggedIn.isNullOrBlank())){
                        if (sharedPreferences.getString(IS_LOGGED_IN, "false").toString()
                                .equals("false", ignoreCase = true)
                        ) {
                            // Symplify registration runs only for the ralnerelZA flavor.
                            if (BuildConfig.FLAVOR.equals("ralnerelZA", ignoreCase = true)) {
                                symplifyAsync(Data.playerId)
                            }
                            // The loader, the biometrics offer and the LoginDialog dismissal are
                            // tied to the isSynapse preference.
                            if (Preferences.isSynapse(
                                    Preferences.customPreference(activity, "isSynapse")
                                )
                            ) {
                                Popups(activity).hideLoader()
                                val biometrics = sharedPreferences.getString("BIOMETRICS_ENABLED", null)
                                // The prompt is offered only when nothing is stored under
                                // BIOMETRICS_ENABLED. It is shown only if the host activity is
                                // neither finishing, destroyed nor in the background, because
                                // showing a dialog on such an activity can throw.
                                if (biometrics.isNullOrEmpty()) {
                                    if (GetContext.context != null && !(GetContext.context!!.isFinishing || GetContext.context!!.isDestroyed) && !Utils.isAppIsInBackground(GetContext.context!!)){
                                        val biometricEnable: BiometricsEnable = BiometricsEnable.newInstance()
                                        biometricEnable.show(GetContext.context!!.supportFragmentManager, "BiometricEnable")
                                    }
                                }
                                // dismissAllowingStateLoss avoids an exception if the activity has
                                // already saved its state.
                                val loginDialog = activity?.supportFragmentManager?.findFragmentByTag(LoginDialog.TAG) as LoginDialog?
                                loginDialog?.dismissAllowingStateLoss()
                            }

                            val pushMessagingTopics = PushMessagingTopics()
                            pushMessagingTopics.subscribeToPushTopic()

                            appsFlyerEvent(Data.playerId)
                        }
                    }
                }catch (_: Exception){}

                // Save isLoggedIn state
                val editor = sharedPreferences.edit()
                // Writing "true" makes later logins skip the first-login steps until a failed
                // login writes "false".
                editor.putString(IS_LOGGED_IN, "true")
                editor.apply()
            } else {
                Data.isLoggedIn().value = false
                Data.verticalNavData.value = Data.verticalNavData.value
                // A zero balance (0.00 for all three fields) is posted so the host clears any
                // shown balance on logout or failure.
                postMessage?.postMessage(PostMessageTypes.UpdateBalance, BalanceResponse("Balance", com.evlevel.za.models.Data(0.00, 0.00, 0.00)))
                // Save isLoggedIn state
                val editor = sharedPreferences.edit()
                editor.putString(IS_LOGGED_IN, "false")
                editor.apply()
                // The error popup appears only when the response carries non-empty error text.
                if (!loginResponse.data?.error.isNullOrEmpty()) {
                    Popups(activity).hideLoader()
                    Popups(GetContext.context!!).displayError(GetContext.context!!.getString(
                        R.string.login_error), loginResponse.data?.error ?: "")                }
            }
        }
    }

    /**
     * Ties the AppsFlyer user id to the account, then logs "af_login" with that id and the current
     * time. Both branches format the time as yyyy-MM-dd HH:mm:ss in UTC; java.time is used only
     * from API 26 upward.
     */
    private fun appsFlyerEvent(accountId: String) {
        val appsFlyerLibInstance = AppsFlyer.appsFlyerLib
        appsFlyerLibInstance?.setCustomerUserId(accountId)
        // Formatted in UTC on every API level.
        val dateTimeFormat =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatterNew: DateTimeFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                        .withZone(ZoneOffset.UTC)
                formatterNew.format(Instant.now())
            } else {
                val formatterOld = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                formatterOld.timeZone = TimeZone.getTimeZone("UTC")
                formatterOld.format(Date())
            }
        val eventData: MutableMap<String, Any> = HashMap()
        eventData["af_customer_user_id"] = accountId
        eventData["af_date_a"] = dateTimeFormat

        AppsFlyer.appsFlyerLib?.logEvent(
            GetContext.context,
            "af_login",
            eventData
        )
    }

    /**
     * Registers the device with Symplify through a PUT built from ApiRoute.Symplify. It sends one
     * DeviceInfo entry carrying Data.fbId as roomId, the app id, the OS codename as deviceType,
     * and the device model and maker, with the country fixed to "ZA". The result callback ignores
     * all four arguments, and body!! throws if the route builds no body.
     */
    private fun symplifyAsync(playerId: String) {
        val fbId = Data.fbId
        val deviceType = Build.VERSION.CODENAME
        val deviceName = Build.MODEL
        val deviceBrand = Build.MANUFACTURER
        val countryCode = "ZA"

        val deviceInfoList = listOf(
            ApiRoute.DeviceInfo(
                roomId = fbId,
                appPackage = BuildConfig.APPLICATION_ID,
                deviceType = deviceType,
                deviceName = deviceName,
                deviceBrand = deviceBrand,
                countryCode = countryCode
            )
        )

        val symplify = ApiRoute.Symplify(
            merchantId = "53001",
            crmId = playerId,
            deviceInfo = deviceInfoList
        )

        val repo = ApiRepo(symplify.baseUrl)
        repo.apiCall(
            ApiRepo(symplify.baseUrl).apiService.putSymplify(symplify.headers, symplify.body!!)
        ) { _, _, _, _ -> }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every JsInterface. The "login" branch sets it
         * to true, and setLoginVisible resets it.
         */
        var isLoginVisible = false

        /**
         * Kotlin already gives the isLoginVisible property a JVM setter named
         * setLoginVisible(Boolean). Renaming this function avoids a clashing JVM signature.
         */
        @JvmName("setLoginVisibleFlag")
        fun setLoginVisible(visible: Boolean) { isLoginVisible = visible }
    }
}
