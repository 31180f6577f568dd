/*
 * Keeps app-wide settings and state in static members of one companion object: string endpoints
 * read from a native library, URL paths and identifiers, and LiveData holders for login state,
 * colour and navigation data. The first init block loads the native library, and the second then
 * fills every lateinit property with a default and builds inboxData from those values. inboxData
 * copies playerId, languageId and the login flag when it is built, so updateInboxData must be
 * called to rebuild it once those or accessToken change.
 */
package com.evlevel.za.classes

import androidx.lifecycle.MutableLiveData

import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject
import com.evlevel.za.R
import com.evlevel.za.enums.Platform
import com.evlevel.za.enums.PushType
import com.evlevel.za.models.ContentResponse
import com.evlevel.za.models.DropDownElement
import com.evlevel.za.models.Pillar
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.models.TranslateResponse

import java.util.Locale

class Data {

    companion object {
        /**
         * Companion init blocks run in source order, so the library is loaded here before the next
         * block calls cultureCode(), forBio() and the other external functions; an Exception
         * thrown while loading is caught and ignored.
         */
        init {
            try {
                System.loadLibrary("native-lib")
            } catch (e: Exception) {
            }
        }

        @JvmStatic external fun baseUrl(): String
        @JvmStatic external fun cultureCode(): String
        @JvmStatic external fun forRequestInfo(): String
        @JvmStatic external fun content(): String
        @JvmStatic external fun forTranslate(): String
        @JvmStatic external fun forSymplify(): String
        @JvmStatic external fun forBio(): String
        @JvmStatic external fun forMaintenance(): String
        @JvmStatic external fun forLog(): String
        @JvmStatic external fun signalRBase(): String
        @JvmStatic external fun baseUrlClean(): String
        @JvmStatic external fun freeUrl(): String
        @JvmStatic external fun freeQueryHuawei(): String
        @JvmStatic external fun freeQuery(): String
        @JvmStatic external fun wwwUrl(): String
        lateinit var requestInfoCountry: MutableLiveData<RequestInfoResponse>
        var synapseResourceStrings: TranslateResponse? = null
        lateinit var currentLang: String
        val userAgentPlatform = "Android"
        lateinit var promosUrl: String
        lateinit var depositUrl: String
        lateinit var myBetsUrl: String
        lateinit var inboxUrl: String
        lateinit var privacy: String
        lateinit var documentUpload: String
        lateinit var managePassword: String
        lateinit var isLoggedIn: MutableLiveData<Boolean>
        /**
         * The property isLoggedIn already gets a JVM getter named isLoggedIn(), so this function
         * needs another JVM name to avoid a signature clash; it returns the same LiveData object.
         */
        @JvmName("isLoggedInData") fun isLoggedIn(): MutableLiveData<Boolean> = isLoggedIn
        lateinit var activeColor: MutableLiveData<String>
        var phoneNumber: String? = ""
        var countryFlag: String? = null
        lateinit var languageData: ArrayList<DropDownElement>
        lateinit var verticalNavData: MutableLiveData<ArrayList<Pillar>>
        lateinit var topNavData: MutableLiveData<ArrayList<Pillar>>
        var loginVal: String? = null
        /**
         * Read once, when the class loads, from the default locale, for example "en" for an
         * English locale; a later locale change is not seen unless this is reassigned.
         */
        var languageId = Locale.getDefault().language.lowercase(Locale.getDefault())
        lateinit var cultureCode: String
        lateinit var fbId: String
        lateinit var whitelistedDomains: ArrayList<String>
        lateinit var bannerTag: String
        lateinit var queryString: String
        lateinit var playerId: String
        var dialogTopSpacing: Int? = 0
        lateinit var currentPlatform: Platform
        lateinit var accessToken: String
        var allNavData: ContentResponse? = null
        var pushServiceTypeEnabled: PushType? = null
        lateinit var inboxData: InboxRequestDataObject

        /**
         * Assigns every lateinit property declared above, so reading any of them after the class
         * loads does not throw.
         */
        init {
            cultureCode = cultureCode()
            whitelistedDomains = ArrayList()
            fbId = ""
            bannerTag = ""
            queryString = ""
            verticalNavData = MutableLiveData()
            topNavData = MutableLiveData()
            languageData = arrayListOf()
            isLoggedIn = MutableLiveData()
            activeColor = MutableLiveData()
            documentUpload = ""
            myBetsUrl = ""
            privacy = "/privacy-policy"
            promosUrl = ""
            depositUrl = ""
            inboxUrl = ""
            managePassword = "/Account/ManagePasswordOption"
            playerId = ""
            phoneNumber = ""
            currentLang = "en"
            requestInfoCountry = MutableLiveData()
            dialogTopSpacing = 0
            currentPlatform = Platform.Vuvuzela
            accessToken = ""

            // Built before any login: the token slot is null, playerId is still empty, and a new
            // MutableLiveData holds no value, so the login flag falls back to false. activeColor
            // is passed as the LiveData itself, while the strings and the flag are copied. If
            // GetContext.context is null, the safe call gives null and toString() turns it into
            // the text "null".
            inboxData = InboxRequestDataObject(
                forBio(),
                forTranslate(),
                signalRBase(),
                GetContext.context?.getString(R.string.brand_code).toString(),
                languageId,
                activeColor,
                playerId,
                null,
                isLoggedIn.value ?: false,
                cultureCode
            )
        }
    }

   /**
    * Rebuilds inboxData from the current companion values, this time passing accessToken in the
    * slot left null at init. It is declared outside the companion, so it is called on a Data
    * instance.
    */
   fun updateInboxData(){
        inboxData = InboxRequestDataObject(
            forBio(),
            forTranslate(),
            signalRBase(),
            GetContext.context?.getString(R.string.brand_code).toString(),
            languageId,
            activeColor,
            playerId,
            accessToken,
            isLoggedIn.value ?: false,
            cultureCode
        )
    }
}
