/*
 * Runs the launch sequence and sends the user on to the main screen, to a data-free web view, or
 * to an error screen. In onCreate, a country lookup, the whitelist fetch and push-token retrieval
 * start alongside a network check. The network check leads to a version check. The version checker
 * calls back onNoUpdate, which goes on to languages, then navigation, then translations, each step
 * started from the previous one's callback. Results collect in the shared Data object and are read
 * by later steps: requestInfoCountry, languageData and allNavData. The final step checks the
 * lookup's country against the app's region before opening MainActivity.
 */
package com.evlevel.za.ui.views.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest
import com.evlevel.za.BuildConfig
import com.evlevel.za.R
import com.evlevel.za.classes.AddQueryParams
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.NetworkMonitorUtil
import com.evlevel.za.databinding.ActivitySplashBinding
import com.evlevel.za.enums.PushType
import com.evlevel.za.models.DropDownElement
import com.evlevel.za.models.LayoutName
import com.evlevel.za.models.Pillar
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.onNewDataFree
import com.evlevel.za.utils.BiometricLogin
import com.evlevel.za.utils.SharedPrefs
import com.evlevel.za.utils.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import java.util.Locale

class SplashActivity : AppCompatActivity(),
    UpdateToLatest.AppVersionCheckerListenerInterface {

    /**
     * Counts taps on the logo while the restriction screen is shown; it starts at 0 and resets
     * only when the activity is recreated.
     */
    private var logoTaps = 0

    private lateinit var dataBind: ActivitySplashBinding
    /**
     * Holds this default only until onCreate replaces it with the region_code resource.
     */
    private var regionCode = "ZA"

    /**
     * Preference file whose onNewDataFree flag sends later launches straight to the data-free
     * view; goToDataFree sets it.
     */
    private var dataFreePrefs: SharedPreferences? = null
    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        dataBind.lifecycleOwner = this
        dataFreePrefs = Preferences.customPreference(this, "ON_BW_ZERO")

        // The context must be set before getHuaweiTokenAsync and createNotificationChannel run,
        // because both read GetContext.context.
        GetContext.setContext(this)
        analytics = FirebaseAnalytics.getInstance(this)
        Data.activeColor.value = "#439539"
        Data.isLoggedIn.postValue(false)


        regionCode = resources.getString(R.string.region_code)

        // Starts the update check, which leads to the language, navigation and translation chain.
        // requestInfo runs alongside it, so its result may or may not be posted by the time
        // goToMainActivity reads it.
        checkNetworkConnection()
        requestInfo()

        getWhiteListDomains()

        FirebaseApp.initializeApp(applicationContext)

        createNotificationChannel()


        getToken()
        BiometricLogin().getGoogleAdIdAsync().onAwait

    }

    private fun requestInfo() {

        val requestInfoRoute = ApiRoute.RequestInfo
        val repo = ApiRepo(requestInfoRoute.baseUrl)
        // The callback gets the parsed body, an error, a moveOn flag and a throwable, in that
        // order.
        repo.apiCall(ApiRepo(requestInfoRoute.baseUrl).apiService.requestInfo(
            requestInfoRoute.headers
        )) { info, error, moveOn, throwable ->

            if (info != null) {
                Data.requestInfoCountry.postValue(info)
                if (!isFinishing || !isDestroyed) {
                    validateGeoLocation(info)
                }
            } else if (error == null && throwable == null) {
                // With no body, no error and no throwable, the no-network screen is shown only
                // when moveOn is true.
                if (moveOn) {
                    onNoNetwork()
                }

            } else {
                // Fall back to the app's own region when the lookup fails
                Data.requestInfoCountry.postValue(
                    RequestInfoResponse(countryCode = getString(R.string.region_code))
                )
                if (!isFinishing || !isDestroyed) {
                    validateGeoLocation(Data.requestInfoCountry.value)
                }
            }

        }

    }

    private fun checkNetworkConnection() {

        // Without a network the no-network screen is shown and no update check starts, so the
        // chain that reaches MainActivity never begins.
        if (NetworkMonitorUtil(this).hasNetwork()) {
            // For the Huawei ZA flavor the data-free flag is checked before the update check;
            // other flavors choose the Huawei mode from the isHuawei bool resource.
            if (BuildConfig.FLAVOR.equals("ralnerelHuaweiZA", true)) {
                hasNetworkHasDataFreeHuawei()
            } else {
                if (resources.getBoolean(R.bool.isHuawei)) {
                    checkUpdate(true)
                } else {
                    checkUpdate(false)
                }
            }
        } else {
            onNoNetwork()
        }
    }

    /**
     * Called back by UpdateToLatest when no newer version is required. A previously set data-free
     * flag skips the whole content-loading chain.
     */
    override fun onNoUpdate() {
        if (dataFreePrefs?.onNewDataFree == true) {
            goToDataFree()
        } else {
            getLanguages()
        }

    }

    private fun hasNetworkHasDataFreeHuawei() {

        if (dataFreePrefs?.onNewDataFree == true) {
            goToDataFree()
        } else {
            checkUpdate(true)
        }

    }

    private fun checkUpdate(isHuawei: Boolean) {
        var countryRegion = regionCode
        // For the Pep flavor the version check asks about the "ZAPEP" region instead of the
        // region_code value.
        if (BuildConfig.FLAVOR.equals("ralnerelZAPep", true)) {
            countryRegion = "ZAPEP"
        }

        UpdateToLatest().checkLatestVersion(this, countryRegion, this, analytics, isHuawei)
    }

    private fun goToDataFree() {

        // Setting the flag first means onNoUpdate and hasNetworkHasDataFreeHuawei route future
        // launches here directly.
        dataFreePrefs?.onNewDataFree = true

        val intent = Intent(applicationContext, DataFreeView::class.java)
        // The free URL goes through AddQueryParams before being passed as the "dataFreeUrl" extra.
        val intentUrl = AddQueryParams().addQueryParams(Data.freeUrl(), true)
        intent.putExtra("dataFreeUrl", intentUrl)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in)

    }

    private fun getLanguages() {

        val languagesRoute = ApiRoute.AvailableLanguages(regionCode)

        val repo = ApiRepo(languagesRoute.baseUrl)
        repo.apiCall(ApiRepo(languagesRoute.baseUrl).apiService.availableLanguages(
            languagesRoute.headers, regionCode
        )) { items, errors, retry, exception ->

            if (items != null) {
                // Entries are appended, not substituted, so any already in Data.languageData stay
                // ahead of them in the list.
                for (i in items) {
                    Data.languageData.add(
                        DropDownElement(
                            i.languageCode,
                            i.translation,
                            i.cultureCode
                        )
                    )
                }

                getNavigation()
            } else {
                // When the list is unavailable, a single English entry keeps the chain going, so
                // getNavigation runs in both branches.
                Data.languageData.add(DropDownElement("en", "English", "en-US"))
                getNavigation()
            }

        }
    }

    private fun getNavigation() {

        // With no saved selection the current language is used. Otherwise the saved value is
        // matched against each dropDownValue and the entry's dropDownKey is taken. If nothing
        // matches, the string template turns the null into the text "null".
        val languageId = if (SharedPrefs(this, SharedPrefs.LANGUAGE_SELECTOR).getLanguageSelectedType().isNullOrEmpty()) {
            Data.currentLang
        } else {
            val dropValue = SharedPrefs(this, SharedPrefs.LANGUAGE_SELECTOR).getLanguageSelectedType()

            "${Data.languageData.firstOrNull { it.dropDownValue == "$dropValue" }?.dropDownKey}"
        }

        val navRoute = ApiRoute.Content(
            Data.userAgentPlatform)
        // The isSynapse preference is sent with the navigation request as a flag.
        val isSynapseCopy = Preferences.isSynapse(Preferences.customPreference(this, "isSynapse"))

        val repo = ApiRepo(navRoute.baseUrl)
        repo.apiCall(
            ApiRepo(navRoute.baseUrl).apiService.getNavigation(
                navRoute.headers,
                regionCode.uppercase(Locale.getDefault()), isSynapseCopy)
        )
        { items, _, _, _ ->

            if (items != null && items.pillars.isNotEmpty()) {

                // The flag name is built from the lowercased region, so "ZA" gives "za_flag".
                if (items.pillarDescription != null) {
                    if (items.pillarDescription.hasFlag) {
                        Data.countryFlag = "${regionCode.lowercase(Locale.getDefault())}_flag"
                    }
                }

                for (i in items.pillars) {
                    // Titles are trimmed and matched with either the "synapse." or "vuvuzela."
                    // prefix, and both prefixes fill the same Data field. Titles not listed leave
                    // every URL unchanged; a null url is stored as the text "null".
                    when (i.menuTitleResourceString?.trim()) {
                        "synapse.MyBets", "vuvuzela.MyBets" -> {
                            Data.myBetsUrl = "${i.url}"
                        }
                        "synapse.DepositFunds", "vuvuzela.DepositFunds" -> {
                            Data.depositUrl = "${i.url}"
                        }
                        "synapse.Messages", "vuvuzela.Messages" -> {
                            Data.inboxUrl = "${i.url}"
                        }
                        "synapse.Promos", "synapse.Promotions",
                        "vuvuzela.Promos", "vuvuzela.Promotions" -> {
                            Data.promosUrl = "${i.url}"
                        }
                        "synapse.DocumentUpload", "vuvuzela.DocumentUpload" -> {
                            Data.documentUpload = "${i.url}"
                        }
                        "synapse.ManagePassword", "vuvuzela.ManagePassword" -> {
                            Data.managePassword = "${i.url}"
                        }
                        "synapse.PrivacyPolicy", "vuvuzela.PrivacyPolicy" -> {
                            Data.privacy = "${i.url}"
                        }

                    }
                }

                // Uses the same lookup as languageId but takes the entry's culture code, falling
                // back to Data.cultureCode when nothing is saved.
                val cultureCode = if (SharedPrefs(this,
                        SharedPrefs.LANGUAGE_SELECTOR
                    ).getLanguageSelectedType().isNullOrEmpty()
                ) {
                    Data.cultureCode
                } else {
                    val dropValue = SharedPrefs(this,
                        SharedPrefs.LANGUAGE_SELECTOR
                    ).getLanguageSelectedType()

                    "${Data.languageData.firstOrNull { it.dropDownValue == "$dropValue" }?.dropDownCulture}"
                }

                Data.cultureCode = cultureCode
                Data.languageId = languageId
                Data.allNavData = items
                // The language id is lowercased for the translation request, so "EN" becomes "en".
                getTranslations(languageId.lowercase(Locale.getDefault()))

            } else {
                // An empty pillar list is handled the same way as a missing response.
                handleApiError()
            }
        }

    }

    private fun getTranslations(languageCode: String) {

        val translateRouter = ApiRoute.Translate(languageCode)

        val repo = ApiRepo(translateRouter.baseUrl)
        repo.apiCall(ApiRepo(translateRouter.baseUrl).apiService.getTranslations(
            translateRouter.headers, translateRouter.queryString
        )) { translateInfo, error, moveOn, throwable ->

            if (translateInfo != null) {
                // Pillar titles are compared with the keys after turning "vuvuzela." into
                // "synapse." and dropping hyphens from the key, ignoring case. A pillar
                // "vuvuzela.MyBets" therefore matches the key "synapse.My-Bets" and takes its text
                // as codeName. An empty text keeps the existing name.
                for (i in translateInfo.resourceStringInfo) {
                    for (p in 0 until Data.allNavData?.pillars!!.size) {
                        if ("${Data.allNavData!!.pillars[p].menuTitleResourceString}".replace(
                                "vuvuzela.",
                                "synapse."
                            ).equals(i.key.replace("-", ""), true)
                        ) {
                            if (!i.text.isNullOrEmpty()) {
                                Data.allNavData!!.pillars[p].codeName = "${i.text}"
                            }
                        }
                    }
                }
            }

            // Runs whether or not translations arrived, splitting the pillars into the left-side
            // and top navigation lists.
            Data.verticalNavData.value =
                Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Left } as ArrayList<Pillar>

            Data.topNavData.value =
                Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Top } as ArrayList<Pillar>

            goToMainActivity()
        }
    }

    private fun goToMainActivity() {

        // A null country here means the lookup has not posted a result yet, and the app opens
        // without the region check.
        if (Data.requestInfoCountry.value != null) {
            if (validateGeoLocation(Data.requestInfoCountry.value)) {
                mainIntent(false)
            } else {
                // Reuses the network-failure panel to show the restriction texts, hides its retry
                // button and makes exit close the whole task.
                dataBind.splashNetwork.networkContainerFail.visibility = View.VISIBLE
                dataBind.splashNetwork.networkFailTitle.text = getString(R.string.sorry)
                dataBind.splashNetwork.networkFailDescription.text =
                    getString(R.string.restricted_title)
                dataBind.splashNetwork.networkFailSubDescription.text =
                    getString(R.string.restricted_ip)
                dataBind.splashNetwork.networkFailInputTitle.text =
                    getString(R.string.restricted_support)
                dataBind.splashNetwork.networkFailSubmit.visibility = View.GONE
                dataBind.splashNetwork.networkFailExit.setTextColor(Color.parseColor("#ffffff"))
                dataBind.splashNetwork.networkFailExit.setOnClickListener { finishAffinity() }
                Utils.changeSolidOrStroke(
                    dataBind.splashNetwork.networkFailExit.background as StateListDrawable,
                    "#439539",
                    false
                )
                // Repeated taps on the logo bypass the region restriction
                dataBind.splashNetwork.networkFailLogo.setOnClickListener {

                    // The first ten taps raise the count from 0 to 10; the eleventh opens the main
                    // screen with bypassRestriction set to true.
                    if (logoTaps == 10) {
                        mainIntent(true)
                    } else {
                        logoTaps++
                    }

                }
            }
        } else {
            mainIntent(false)
        }


    }

    private fun mainIntent(bypassRestriction: Boolean) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // All extras and the data URI of the launching intent are copied forward, so a deep link
        // reaches MainActivity. Finishing the splash keeps it off the back stack.
        intent.putExtras(this.intent)
        intent.putExtra("bypassRestriction", bypassRestriction)
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }

    private fun handleApiError() {
        if (BuildConfig.FLAVOR.equals("ralnerelZA", true) && BuildConfig.FLAVOR.equals(
                "ralnerelHuaweiZA",
                true
            ) && BuildConfig.FLAVOR.equals("ralnerelZAPep", true)
        ) {
            goToDataFree()
        } else {
            // Asks the view model for the maintenance state using the clean base URL and shows the
            // maintenance overlay.
            val viewModel = MainViewModel()
            viewModel.maintenanceKey(Data.baseUrlClean())
            dataBind.splashMaintenance.mainMaintenanceView.visibility = View.VISIBLE
        }
    }

    private fun onNoNetwork() {
        dataBind.splashNetwork.networkContainerFail.visibility = View.VISIBLE
        // Retry does nothing while there is still no network. Once a connection exists, the
        // activity restarts itself with its original intent and no transition animation, which
        // reruns the whole launch sequence.
        dataBind.splashNetwork.networkFailSubmit.setOnClickListener {
            dataBind.splashNetwork.networkFailSubmit.visibility = View.VISIBLE
            if (NetworkMonitorUtil(this).hasNetwork()) {
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

        }

        dataBind.splashNetwork.networkFailExit.setOnClickListener {
            finishAffinity()
        }
    }

    /**
     * Huawei flavors always pass. Other flavors pass only when the country code equals
     * region_code, ignoring case, so "za" matches "ZA". A null response fails.
     */
    private fun validateGeoLocation(requestInfoResponse: RequestInfoResponse?): Boolean {
        return if (BuildConfig.FLAVOR.contains("ralnerelHuawei", true)) {
            true
        } else {
            if (requestInfoResponse != null && requestInfoResponse.countryCode.equals(
                    getString(R.string.region_code), true)) {
                true
            } else {
                false
            }
        }
    }

    private fun getToken() {
        // Both branches store the token in Data.fbId; any other push type leaves it unset.
        when (Data.pushServiceTypeEnabled) {
            PushType.FIREBASE_MESSAGING_SERVICE -> {
                getFirebaseToken()
            }
            PushType.HMS_MESSAGING_SERVICE -> {
                getHuaweiTokenAsync()
            }
            else -> {
                // Do nothing
            }

        }

    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Data.fbId = task.result
            }
        }
    }

    private fun getHuaweiTokenAsync() {
        // The HMS token call blocks, so it runs on its own thread. Any exception is printed and
        // the token is not stored.
        val thread = Thread {
            try {
                val appId: String = GetContext.context!!.getString(R.string.app_id)
                val token = HmsInstanceId.getInstance(this).getToken(appId, "HCM")
                Data.fbId = token
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    private fun getWhiteListDomains() {

        val route = ApiRoute.WhitelistDomains
        val repo = ApiRepo(route.baseUrl)
        repo.apiCall(ApiRepo(route.baseUrl).apiService.getWhitelistDomains(
            route.headers
        )) { response, _, _, _ ->
            if (response != null) {
                Data.whitelistedDomains = response.whitelist as ArrayList<String>
            }
        }

    }

    fun createNotificationChannel() {
        // Notification channels exist only from Android O. The channel's id, name and description
        // are all the application ID, and creating it again on each launch reuses the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nc = NotificationChannel(
                BuildConfig.APPLICATION_ID,
                BuildConfig.APPLICATION_ID,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            nc.description = BuildConfig.APPLICATION_ID
            val notificationManager = GetContext.context?.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(nc)
        }
    }

}
