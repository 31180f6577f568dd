package com.evlevel.za.classes

import com.evlevel.za.ui.views.home.HomeFragment
import org.json.JSONObject

/**
 * App -> page calls: each posts one message {"message": name, "data": {...}} to the page in the
 * HomeFragment's web view (the mirror of the page's postData messages to JsInterface).
 */
class SportsBookFun {

    enum class ScriptToFire(val message: String) {
        REG("Register"),
        BETSLIP("OpenBetslip"),
        ACCOUNT("OpenAccount"),
        SEARCH("OpenSearch"),
        CHAT("OpenChat"),
        REFRESH("RefreshBalance"),
        BANKING("OpenBanking"),
        DEPOSITS("OpenDeposits"),
        LOGOUT("Logout"),
        STRIKEBET("StrikeBet"),
        TOPEVENTS("OpenTopEvents")
    }

    fun handleScript(script: ScriptToFire) {
        fire(script.message, null)
    }

    fun synapseLogin(mobile: String, password: String, regionCode: String) {
        fire(
            "Login", JSONObject()
                .put("mobileNumber", mobile)
                .put("password", password)
                .put("regionCode", regionCode)
        )
    }

    fun appsFlyerInit(afid: String) {
        fire("AppsFlyerId", JSONObject().put("afId", afid))
    }

    private fun fire(message: String, data: JSONObject?) {
        val json = JSONObject().put("message", message)
        if (data != null) {
            json.put("data", data)
        }
        // The JSON text is quoted again as a JavaScript string literal, so values need no escaping
        // by hand.
        val script = "window.postMessage(" + JSONObject.quote(json.toString()) + ", '*');"
        HomeFragment.onWebView { it.evaluateJavascript(script, null) }
    }
}
