/*
 * Holds device and image helpers. picasso sets up Picasso's global instance once, with the
 * application context, and then returns it. A class-wide lock and the picassoReady flag make sure
 * the setup runs only once per process. The other two methods report whether Google Play services
 * or HMS Core is present on the device.
 */
package com.ralnerel.ralnerel_notification.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.picasso.Picasso

class Utils {

    companion object {
        private var picassoReady = false
    }

    /** Picasso's singleton, set up on first use (Picasso's own provider may be missing). */
    fun picasso(context: Context): Picasso {
        synchronized(Utils::class.java) {
            if (!picassoReady) {
                try {
                    // setSingletonInstance throws IllegalStateException when a global instance
                    // already exists. The exception is caught, and the existing instance is kept.
                    // The application context is used so that the instance holds no activity.
                    Picasso.setSingletonInstance(Picasso.Builder(context.applicationContext).build())
                } catch (_: IllegalStateException) {
                }
                picassoReady = true
            }
        }
        return Picasso.get()
    }

    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        // Only ConnectionResult.SUCCESS counts as available. Play services that are missing,
        // disabled or need an update all give false.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /** HMS Core (package com.huawei.hwid) installed on the device. */
    fun isHuaweiMobileServicesAvailable(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.huawei.hwid", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
