/*
 * Logs Firebase Analytics events that carry the device's advertising ID. googleAdIdAsync runs on
 * the IO dispatcher, fetches the ID, fills a Bundle whose keys depend on the event type and logs
 * it; for the first-open event it first checks a flag in shared preferences through
 * wasAlreadyInstalled. Both methods dereference GetContext.context with !!, so it must be set
 * before either runs.
 */
package com.evlevel.za.classes

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.sql.Timestamp

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class FetchGaid() {

    // Returns true if the app was already marked as installed; marks it otherwise
    private fun wasAlreadyInstalled(): Boolean {
        // The flag is stored as the string "true" and a missing key reads as "false"; equals with
        // ignoreCase false needs an exact match.
        val sharedPreferences = GetContext.context!!.getSharedPreferences("test", Context.MODE_PRIVATE)
        val app_already_installed = sharedPreferences.getString("app_already_installed", "false");
        if(app_already_installed.equals("true", false)){
            return true
        }else{
            val editor = sharedPreferences.edit()
            editor.putString("app_already_installed", "true")
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a second call in the same process already returns true.
            editor.apply()
        }
        return false
    }

    enum class EventType {
        EVENT_LOGIN, EVENT_APP_OPEN, EVENT_FIRST_OPEN
    }

    /**
     * Runs in GlobalScope, so the work is not tied to any caller's lifecycle; the returned
     * Deferred can be awaited or ignored, and exceptions other than those caught below end up in
     * it.
     */
    fun googleAdIdAsync(eventType: EventType, playerId: String? = null, btagQuery: String? = null) = GlobalScope.async(Dispatchers.IO) {
        val bundle = Bundle()
        // GetContext.context must be set, or this throws.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(GetContext.context!!)
        var adInfo: AdvertisingIdClient.Info? = null
        var adId: String? = null
        try {
            // getAdvertisingIdInfo blocks, which is why this runs on Dispatchers.IO. On any caught
            // failure adInfo stays null, so adId is null and the event is still logged.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GetContext.context!!)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            adId = adInfo?.id
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        when (eventType) {
            EventType.EVENT_LOGIN -> {
                bundle.putString("PlayerID", playerId)
                bundle.putString("GoogleAdId", adId)
                bundle.putString("eventTimeStamp", Timestamp(System.currentTimeMillis()).toString())
                mFirebaseAnalytics.logEvent("loginSuccessEvent", bundle)
            }
            EventType.EVENT_APP_OPEN -> {
                bundle.putString("PlayerID", playerId)
                bundle.putString("GoogleAdId", adId)
                bundle.putString("eventTimeStamp", Timestamp(System.currentTimeMillis()).toString())
                mFirebaseAnalytics.logEvent("appOpenEvent", bundle)
            }
            EventType.EVENT_FIRST_OPEN -> {
                val alreadyInstalled = wasAlreadyInstalled()
                // wasAlreadyInstalled() returns false only on its first call, which stores the
                // flag, so firstOpenEvent is logged on the first open alone.
                if (alreadyInstalled==false){
                // Takes the btag value: "a=1&btag=XYZ&c=2" gives "XYZ". Without "btag=" the string
                // is kept up to its first "&", so "a=1&c=2" gives "a=1"; a null query gives null.
                val originalBtag = btagQuery?.substringAfter("btag=")?.substringBefore("&")
                bundle.putString("firebaseId",adId)
                bundle.putString("originalBannerTag",originalBtag)
                bundle.putString("PlayerID",playerId)
                mFirebaseAnalytics.logEvent("firstOpenEvent", bundle)
                }
            }
        }
    }
}
