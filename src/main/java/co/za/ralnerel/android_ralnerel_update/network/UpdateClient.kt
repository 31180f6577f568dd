package co.za.ralnerel.android_ralnerel_update.network

import co.za.ralnerel.android_ralnerel_update.models.LatestVersion
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateService {
    @GET("latest")
    fun latestVersion(
        @Query("region") region: String,
        @Query("platform") platform: String,
    ): Call<LatestVersion>
}

/**
 * Retrofit client of the update endpoint. The base URL is the system property update.baseUrl;
 * without it there is no endpoint to ask.
 */
class UpdateClient(val baseUrl: String) {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    val service: UpdateService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UpdateService::class.java)

    companion object {
        fun baseUrl(): String? = System.getProperty("update.baseUrl")
    }
}
