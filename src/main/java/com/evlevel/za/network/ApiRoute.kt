/*
 * Describes each API request as a subtype of a sealed class and derives what a caller sends from
 * it: the base URL, a header map, a query map and an optional JSON body. Each property is computed
 * on every access with a when over the subtype. The baseUrl branch has no else, so a new subtype
 * fails to compile until it is added there, while headers, queryString and body fall back to
 * defaults. The data classes double as the JSON payloads serialized by Gson.
 */
package com.evlevel.za.network

import com.evlevel.za.classes.Data
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's API routes. Each route names the base URL of its service (from Data's native
 * settings), the headers it sends and, for the posted routes, its JSON body.
 */
sealed class ApiRoute {
    /**
     * Resolved from Data on each access, so a change there applies to the next request.
     */
    val baseUrl: String
        get() = when (this) {
            is RequestInfo -> Data.forRequestInfo()
            is WhitelistDomains, is AvailableLanguages, is Content -> Data.content()
            is Translate -> Data.forTranslate()
            is MaintenanceKey -> Data.forMaintenance()
            is Symplify -> Data.forSymplify()
            is PlayerLogin, is ResetPasswordCode, is ResetPassword -> Data.baseUrl()
        }

    val headers: HashMap<String, String>
        get() {
            // A fresh map on each access, so a caller can add entries without affecting other
            // requests.
            val headers = HashMap<String, String>()
            // Every route sends JSON Accept and Content-Type headers, even GETs that have no body.
            headers["Accept"] = "application/json"
            headers["Content-Type"] = "application/json"
            when (this) {
                is Content -> headers["UserAgentPlatform"] = userAgentPlatform
                is MaintenanceKey -> headers["Referer"] = referer
                else -> {}
            }
            return headers
        }

    val queryString: HashMap<String, String>
        get() {
            val query = HashMap<String, String>()
            // Only Translate adds a query parameter; for example, Translate("en") yields lang=en.
            if (this is Translate) {
                query["lang"] = lang
            }
            return query
        }

    val body: RequestBody?
        get() = when (this) {
            is Symplify -> Symplify(merchantId, crmId, deviceInfo).toRequestBody()
            is PlayerLogin -> PlayerLogin(mobileNumber, password).toRequestBody()
            is ResetPasswordCode -> ResetPasswordCode(mobileNumber, brandCode).toRequestBody()
            is ResetPassword -> ResetPassword(newPassword, confirmPassword, mobileNumber, otpCode, brandCode).toRequestBody()
            else -> null
        }

    private fun Any.toRequestBody(): RequestBody {
        val jsonString = Gson().toJson(this)
        // The media type states UTF-8 explicitly.
        return jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    object RequestInfo : ApiRoute()

    object WhitelistDomains : ApiRoute()

    data class AvailableLanguages(val regionCode: String) : ApiRoute()

    data class Content(val userAgentPlatform: String) : ApiRoute()

    data class Translate(val lang: String) : ApiRoute()

    data class MaintenanceKey(val referer: String) : ApiRoute()

    /**
     * Not a route itself: one entry of the Symplify device list, serialized as a nested JSON
     * object.
     */
    data class DeviceInfo(
        val roomId: String,
        val appPackage: String,
        val deviceType: String,
        val deviceName: String,
        val deviceBrand: String,
        val countryCode: String,
    )

    data class Symplify(
        val merchantId: String,
        val crmId: String,
        val deviceInfo: List<DeviceInfo>,
    ) : ApiRoute()

    data class PlayerLogin(val mobileNumber: String, val password: String) : ApiRoute()

    data class ResetPasswordCode(val mobileNumber: String, val brandCode: String) : ApiRoute()

    data class ResetPassword(
        val newPassword: String,
        val confirmPassword: String,
        val mobileNumber: String,
        val otpCode: String,
        val brandCode: String,
    ) : ApiRoute()
}
