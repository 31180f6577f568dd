/*
 * Sets up the AppsFlyer SDK and stores its instance in the companion field that other code reads.
 * AddQueryParams reads it for afId. When conversion data reports a first launch, init also logs an
 * af_first_launch event. init needs GetContext.context to be non-null, or the !! calls throw.
 */
package com.evlevel.za.classes

import android.os.Build
import com.evlevel.za.BuildConfig
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class AppsFlyer {
    /**
     * This map belongs to the instance and is never cleared, so keys from earlier events stay in
     * it.
     */
    private val eventValues: HashMap<String, Any> = hashMapOf()
    fun init() {
        val instance = AppsFlyerLib.getInstance()
        // The flavor match ignores case.
        if (BuildConfig.FLAVOR.contains("Huawei", true))
            instance.setOutOfStore("com.evlevel.ng-Huawei")
        // A value of 0 means no minimum gap is enforced between sessions.
        instance.setMinTimeBetweenSessions(0)
        appsFlyerLib = instance
        // Taken once at init, not when the event is sent. Formatted in UTC on every API level.
        val currentTime: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(ZoneOffset.UTC)
            formatter.format(Instant.now())
        } else {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            formatter.format(Date())
        }

        val conversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    if (conversionData != null) {
                        var isFirstLaunch = false
                        for (entry in conversionData.entries) {
                            // The key matches by case-insensitive substring, and the value must
                            // stringify to exactly "true".
                            if (entry.key.contains(
                                    "is_first_launch",
                                    true
                                ) && entry.value.toString() == "true"
                            ) {
                                isFirstLaunch = true
                                break
                            }
                        }
                        if (isFirstLaunch)
                            sendEvent(conversionData, currentTime, "af_first_launch")
                    }
                }

                override fun onConversionDataFail(error: String?) {
                }

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                }

                override fun onAttributionFailure(error: String?) {
                }
            }


        // init returns the library, and start is then called on that result with the same context.
        appsFlyerLib?.init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionListener,
            GetContext.context!!
        )
            ?.start(GetContext.context!!)
    }

    /**
     * Each conversion value is stored as a string. af_app_version and af_date_a are written last,
     * so they replace any conversion keys with the same names.
     */
    private fun sendEvent(
        conversionData: MutableMap<String, Any>,
        currentTime: String,
        eventName: String
    ) {
        conversionData.map {
            eventValues[it.key] = it.value.toString()
        }
        eventValues["af_app_version"] = BuildConfig.VERSION_NAME
        eventValues["af_date_a"] = currentTime
        appsFlyerLib?.logEvent(GetContext.context, eventName, eventValues)
    }

    companion object {
        /**
         * This field is shared across the process and stays null until init runs.
         */
        var appsFlyerLib: AppsFlyerLib? = null
    }

}
