/*
 * Describes requests to the review service as a sealed hierarchy, where each route supplies the
 * base URL, JSON headers and a request body made by serializing its own fields with Gson.
 */
package com.ralnerel.ralnerel_review.network

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

sealed class ApiRoute {
    /**
     * Read from the system property review.baseUrl on every access, falling back to the built-in
     * address when the property is unset.
     */
    val baseUrl: String
        get() = System.getProperty("review.baseUrl", "https://api.reviews.example/api/")
    /**
     * Builds a new map on each access, so callers can change it without affecting other requests.
     */
    val headers: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["Accept"] = "application/json"
            headers["Content-Type"] = "application/json"
            return headers
        }

    // Serializes a copy of the route's fields as the JSON request body.
    val body: RequestBody
        get() = when (this) {
            is SubmitReview -> SubmitReview(
                accountId,
                applicationVersion,
                emailAddress,
                phoneNumber,
                comment,
                regionCode,
                rating,
                applicationType,
            ).toRequestBody()
        }

    private fun Any.toRequestBody(): RequestBody {
        // Gson serializes the receiver's fields by reflection and, under its default settings,
        // leaves out fields that are null.
        return Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * This is the only subtype, so the when in body needs no else branch.
     */
    data class SubmitReview(
        val accountId: String?,
        val applicationVersion: String,
        val emailAddress: String?,
        val phoneNumber: String?,
        val comment: String?,
        val regionCode: String?,
        val rating: Int,
        val applicationType: String = "android",
    ) : ApiRoute()
}
