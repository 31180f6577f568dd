/*
 * Builds the final URL for a page by appending a fixed set of query parameters, each added only
 * when its key is not already in the URL. Values come from the shared Data object, BiometricLogin
 * and the AppsFlyer companion. The method also writes back into Data: it saves the first banner
 * tag it sees and the first query string it builds.
 */
package com.evlevel.za.classes

import com.evlevel.za.R
import com.evlevel.za.enums.PushType
import com.evlevel.za.utils.BiometricLogin
import java.util.Locale

class AddQueryParams {

    fun addQueryParams(
        inputUrl: String,
        isForDataFree: Boolean = false
    ): String {
        var url = inputUrl

        // The separator is chosen from the input URL only; every later parameter is appended with
        // "&".
        val separator = if (url.contains("?")) "&" else "?"
        val freeQueryKey = "appType"
        // Presence checks here and below are plain substring tests on the whole URL, so a key that
        // appears anywhere counts as present.
        if (!url.contains(freeQueryKey)) {
            url = if (Data.pushServiceTypeEnabled == PushType.HMS_MESSAGING_SERVICE)
                url + separator + Data.freeQueryHuawei()
            else
                url + separator + Data.freeQuery()
        }

        val bTagKey = "btag"

        // Keep the first banner tag seen in a url; otherwise append the stored one
        url = if (url.contains(bTagKey)) {
            if (Data.bannerTag.isEmpty())
                // The value runs from "btag=" to the next "&", so "?btag=abc&x=1" stores "abc".
                Data.bannerTag = url.substringAfter("$bTagKey=").substringBefore("&")
            url
        } else {
            url + "&$bTagKey=" + Data.bannerTag
        }

        val removeElementKey = "IosRemoveElements"
        // When isForDataFree is true, IosRemoveElements, isIosApp and nogeoredirect are left out.
        if (!url.contains(removeElementKey) && !isForDataFree) {
            url = "$url&$removeElementKey=true"
        }
        val isIosAppKey = "isIosApp"
        if (!url.contains(isIosAppKey) && !isForDataFree) {
            url = "$url&$isIosAppKey=false"
        }
        val isNativeKey = "IsNativeApp"
        if (!url.contains(isNativeKey)) {
            url = "$url&$isNativeKey=true"
        }

        val googleAdIdKey = "googleAdId"
        if (!url.contains(googleAdIdKey))
            url = "$url&$googleAdIdKey=${BiometricLogin.advertId}"

        val fingerPrintKey = "fingerPrint"
        if (!url.contains(fingerPrintKey))
            url = "$url&$fingerPrintKey=${BiometricLogin.advertId}"

        val fbIdKey = "fbId"
        if (!url.contains(fbIdKey))
        {
            url = "$url&$fbIdKey=${Data.fbId}"
        }

        // If GetContext.context is null, the !! throws, the exception is swallowed and afId is
        // left out.
        try {
        val afIdKey = "afId"
        if (!url.contains(afIdKey))
            url = "$url&$afIdKey=${AppsFlyer.appsFlyerLib?.getAppsFlyerUID(GetContext.context!!)}"
        }catch (e: Exception){}
        if (!url.contains("http")) {
            url = "https://" + GetContext.context?.getString(R.string.ralnerel_website_clean) + url
        }
        val langKey = "lang"
        // An existing lang value is always overwritten, so "lang=EN" with languageId "EN" becomes
        // "lang=en".
        url = if (url.contains(langKey))
            url.replace(Regex("$langKey=[^&]*"), "$langKey=${Data.languageId.lowercase(Locale.getDefault())}")
        else
            "$url&$langKey=${Data.languageId.lowercase(Locale.getDefault())}"

        val geoRedirectKey = "nogeoredirect"
        if (!url.contains(geoRedirectKey) && !isForDataFree)
            url = "$url&$geoRedirectKey=1"
        // Every "organic" substring is removed, wherever it appears in the URL.
        if (url.contains("organic")) url = url.replace("organic", "")

        // This is a single pass, so "&&&" becomes "&&".
        url = url.replace("&&", "&")

        // The query string is stored only while Data.queryString is still empty.
        if (url.contains("?") && !Data.queryString.isNotEmpty()) {
            Data.queryString = "?" + url.substringAfter("?")
        }
        return url
    }
}
