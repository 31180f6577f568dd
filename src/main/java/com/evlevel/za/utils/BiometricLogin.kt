/*
 * Checks whether the device can authenticate with biometrics, then either shows a prompt or sends
 * the user to enrollment settings. It also fetches the advertising ID in the background. The
 * executor and the BiometricManager are both built from GetContext.context when the object is
 * created, so that context must be non-null at that point. checkBiometricAuthentication picks a
 * branch from canAuthenticate. On success it calls authUser, and with nothing enrolled it starts a
 * settings screen with request code 2121. getGoogleAdIdAsync runs in GlobalScope on the IO
 * dispatcher and writes into the companion field advertId, which every instance shares.
 */
package com.evlevel.za.utils

import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat

import com.evlevel.za.R
import com.evlevel.za.classes.GetContext
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException
import java.util.concurrent.Executor

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class BiometricLogin {
    /**
     * Main-thread executor, so prompt callbacks run on the UI thread.
     */
    private val executor: Executor = ContextCompat.getMainExecutor(GetContext.context!!)
    private val biometricManager: BiometricManager = BiometricManager.from(GetContext.context!!)

    fun checkBiometricAuthentication() {
        when (biometricManager.canAuthenticate()) {
            (
                BiometricManager
                    .BIOMETRIC_SUCCESS
                ),
            -> authUser(executor)
            // Prompts the user to create credentials that your app accepts.
            (
                BiometricManager
                    .BIOMETRIC_ERROR_NONE_ENROLLED
                ),
            -> {
                // ACTION_BIOMETRIC_ENROLL exists only from API 30 (R); older devices are sent to
                // the general security settings instead.
                val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                } else {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                // Prompts the user to create credentials that your app accepts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Asks the enrollment screen to accept strong biometrics or a device PIN,
                    // pattern or password, matching the prompt's device-credential fallback.
                    enrollIntent.putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_STRONG or DEVICE_CREDENTIAL,
                    )
                }

                // startActivityForResult is an Activity method, so the context here is used as an
                // activity; the outcome returns to it under request code 2121.
                GetContext.context!!.startActivityForResult(
                    enrollIntent,
                    2121,
                )
            }
            // Any other result is ignored.
            else -> {
            }
        }
    }

    private fun authUser(executor: Executor) {
        // Device credentials are allowed, so the user can fall back to a PIN, pattern or password,
        // and no negative button is set on the builder.
        val promptInfo: PromptInfo = PromptInfo.Builder()
            .setTitle(GetContext.context?.getString(R.string.biometric_title).toString())
            .setSubtitle(GetContext.context?.getString(R.string.biometric_subtitle))
            .setDescription(GetContext.context?.getString(R.string.biometric_confirm))
            .setDeviceCredentialAllowed(true)
            .build()
        // The callback overrides nothing, so success, failure and errors from the prompt are not
        // acted on here.
        androidx.biometric.BiometricPrompt(
            GetContext.context!!,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {},
        ).authenticate(promptInfo)
    }

    fun getGoogleAdIdAsync(): Deferred<Unit> = GlobalScope.async(Dispatchers.IO) {
        // Any of the three caught exceptions prints a stack trace and leaves adInfo null; other
        // exceptions are held in the returned Deferred and are thrown from await.
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(GetContext.context!!)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            null
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        try {
            // A null adInfo or id leaves an empty string.
            advertId = adInfo?.id ?: ""
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Shared by all instances and written from the IO thread; it keeps its initial value until
         * the async fetch completes.
         */
        var advertId = ""
    }
}
