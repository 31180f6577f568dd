/*
 * Keeps the active platform and the stored synapse flag in step and, on a change, reloads the
 * navigation links for the new side. switch toggles the flag stored under the "isSynapse" file
 * rather than deriving it from the platform argument. It then publishes the new value through
 * isSynapseEnabled and passes it to getNavigation. getNavigation fetches navigation pillars,
 * copies their URLs into the shared Data object, then updates culture and language fields, stores
 * the response and requests translations. Every step reads GetContext.context, and the !! calls
 * throw if it is null.
 */
package com.evlevel.za.platformswitch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.enums.Platform
import com.evlevel.za.models.ContentResponse
import com.evlevel.za.models.ErrorResponse
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.views.activities.TranslationsModel
import com.evlevel.za.utils.SharedPrefs
import java.util.Locale

class SwitchPlatform : ViewModel() {
    /**
     * Starts false whatever is stored, and reflects storage only after the first switch that
     * actually changes the platform.
     */
    var isSynapseEnabled = MutableLiveData(false)

    /**
     * Returns early when the platform is already current, so repeating a selection never toggles
     * the flag twice.
     */
    fun switch(platform: Platform) {

        // check if current platform is not selected platform
        if (Data.currentPlatform != platform) {

            // Set current platform
            Data.currentPlatform = platform

            // Update preferences for isSynapse
            Preferences.customPreference(GetContext.context!!, "isSynapse").isSynapse =
                !Preferences.customPreference(GetContext.context!!, "isSynapse").isSynapse

            // Emit the new synapse state
            isSynapseEnabled.value = Preferences.customPreference(GetContext.context!!, "isSynapse").isSynapse

            // Get navigation based on switched platform
            getNavigation(Preferences.customPreference(GetContext.context!!, "isSynapse").isSynapse)
        }
    }

    /**
     * With no saved language, currentLang falls back to Data.currentLang. Otherwise it is the
     * dropDownKey of the languageData entry whose dropDownValue equals the saved value.
     */
    private fun getNavigation(isForSynapse: Boolean) {

        // Get current language code from app language
        val currentLang = when (SharedPrefs(GetContext.context!!, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType.isNullOrEmpty()) {
            true -> Data.currentLang
            else -> {
                // If no entry matches, ?. yields null and toString() turns it into the text
                // "null". That value later becomes languageId and, lowercased, the language passed
                // to translations.
                Data.languageData.firstOrNull { element ->
                    element.dropDownValue == SharedPrefs(GetContext.context!!, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType.toString()
                }?.dropDownKey.toString()
            }
        }


        // region get navigation api call

        val content = ApiRoute.Content(Data.userAgentPlatform)
        // One ApiRepo builds the call and a second, with the same base URL, runs it. The region
        // falls back to an empty string when there is no context. Only a non-null response is
        // used, so an error or throwable leaves Data unchanged.
        ApiRepo(content.baseUrl).apiCall(
            call = ApiRepo(content.baseUrl).apiService.getNavigation(
                headers = content.headers,
                region = GetContext.context?.resources?.getString(R.string.region_code) ?: "",
                isSynapse = isForSynapse
            )
        ) { response: ContentResponse?, _: ErrorResponse?, _: Boolean, _: Throwable? ->

            if (response != null) {
                // An empty pillars list skips everything below, so culture, languageId, the stored
                // response and translations all stay as they were.
                if (response.pillars.isNotEmpty()) {
                    // Titles are trimmed before matching, and a null title matches nothing. Each
                    // synapse and vuvuzela key writes the same Data field, and both Promotions and
                    // Promos feed promosUrl. When several pillars match, the last one in the list
                    // wins.
                    // iterate navigation response
                    response.pillars.forEach { it ->

                        when (it.menuTitleResourceString?.trim()) {
                            "synapse.Promotions" -> {
                                Data.promosUrl = it.url.toString()
                            }

                            "vuvuzela.Promotions" -> {
                                Data.promosUrl = it.url.toString()
                            }

                            "synapse.Messages" -> {
                                Data.inboxUrl = it.url.toString()
                            }

                            "vuvuzela.Messages" -> {
                                Data.inboxUrl = it.url.toString()
                            }

                            "vuvuzela.MyBets" -> {
                                Data.myBetsUrl = it.url.toString()
                            }

                            "synapse.MyBets" -> {
                                Data.myBetsUrl = it.url.toString()
                            }

                            "vuvuzela.Promos" -> {
                                Data.promosUrl = it.url.toString()
                            }

                            "synapse.Promos" -> {
                                Data.promosUrl = it.url.toString()
                            }

                            "synapse.DepositFunds" -> {
                                Data.depositUrl = it.url.toString()
                            }

                            "vuvuzela.DepositFunds" -> {
                                Data.depositUrl = it.url.toString()
                            }

                            "vuvuzela.PrivacyPolicy" -> {
                                Data.privacy = it.url.toString()
                            }

                            "synapse.PrivacyPolicy" -> {
                                Data.privacy = it.url.toString()
                            }

                            "vuvuzela.ManagePassword" -> {
                                Data.managePassword = it.url.toString()
                            }

                            "vuvuzela.DocumentUpload" -> {
                                Data.documentUpload = it.url.toString()
                            }

                            "synapse.ManagePassword" -> {
                                Data.managePassword = it.url.toString()
                            }

                            "synapse.DocumentUpload" -> {
                                Data.documentUpload = it.url.toString()
                            }
                        }
                    }


                    // Same lookup as currentLang, but it takes dropDownCulture. With no saved
                    // language the existing cultureCode is kept, and an unmatched saved value
                    // gives "null".
                    Data.cultureCode = when (SharedPrefs(GetContext.context!!, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType.isNullOrEmpty()) {
                        true -> Data.cultureCode
                        else -> {
                            Data.languageData.firstOrNull { element ->
                                element.dropDownValue == SharedPrefs(GetContext.context!!, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType.toString()
                            }?.dropDownCulture.toString()
                        }
                    }

                    // currentLang was computed before the request, so a language change made while
                    // it was in flight is not picked up here. Translations are then fetched with
                    // it lowercased under the device's default locale.
                    Data.languageId = currentLang

                    ///Store the response
                    Data.allNavData = response

                    //Get Translations
                    TranslationsModel().getTranslations(currentLang.lowercase(Locale.getDefault()))
                }
            }
        }
    }


}
