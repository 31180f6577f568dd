/*
 * Declares the HTTP endpoints as a Retrofit interface; each method returns a Call that does
 * nothing until it is enqueued or executed. Every method takes its headers as a map of the shape
 * ApiRoute.headers produces. The posted methods take a prebuilt RequestBody of the kind
 * ApiRoute.body builds, so request bodies need no converter.
 */
package com.evlevel.za.network

import com.evlevel.za.models.ContentResponse
import com.evlevel.za.models.LanguageResponse
import com.evlevel.za.models.LoginResponse
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.models.ResetPasswordResponse
import com.evlevel.za.models.TranslateResponse
import com.evlevel.za.models.WhitelistResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's API calls. Paths are relative to the base URL of each route (ApiRoute.baseUrl).
 */
interface ApiService {

    @GET("country")
    fun requestInfo(@HeaderMap headers: HashMap<String, String>): Call<RequestInfoResponse>

    @GET("whitelist")
    fun getWhitelistDomains(@HeaderMap headers: HashMap<String, String>): Call<WhitelistResponse>

    /**
     * Retrofit inserts regionCode into the path with URL encoding; the answer is a JSON array.
     */
    @GET("languages/{regionCode}")
    fun availableLanguages(
        @HeaderMap headers: HashMap<String, String>,
        @Path("regionCode") regionCode: String
    ): Call<List<LanguageResponse>>

    /**
     * Both values are sent as query parameters, for example navigation?region=abc&isSynapse=false.
     */
    @GET("navigation")
    fun getNavigation(
        @HeaderMap headers: HashMap<String, String>,
        @Query("region") region: String,
        @Query("isSynapse") isSynapse: Boolean
    ): Call<ContentResponse>

    /**
     * Each map entry is appended as a query parameter; ApiRoute.queryString adds lang only for
     * Translate.
     */
    @GET("resourcestrings")
    fun getTranslations(
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap queryString: HashMap<String, String>
    ): Call<TranslateResponse>

    /**
     * ResponseBody returns the raw, unparsed body, which has to be closed after reading.
     */
    @GET("key")
    fun maintenanceKey(@HeaderMap headers: HashMap<String, String>): Call<ResponseBody>

    /**
     * A PUT with a raw body; the reply comes back unparsed.
     */
    @PUT("device")
    fun putSymplify(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * The paths are relative, so they are appended to a base URL that ends in a slash.
     */
    @POST("api/player/login")
    fun playerLogin(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Call<LoginResponse>

    @POST("api/player/resetpasswordcode")
    fun resetPasswordCodeRequest(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Call<ResetPasswordResponse>

    @POST("api/player/resetpassword")
    fun resetPassword(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Call<ResetPasswordResponse>
}
