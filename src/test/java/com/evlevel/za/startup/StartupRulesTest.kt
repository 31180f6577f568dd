/*
 * Checks the rules the start-up relies on: AddQueryParams' query building and the values it
 * records in Data; how TranslationsModel matches translation texts to navigation titles; the
 * case-insensitive country check and its fallback when the lookup fails; start-up going on when
 * the language list fails; and how ApiRepo.apiCall reports an error body or a closed server.
 * Several steps change global state in Data, GetContext or a system property. Within a test their
 * order matters, because the first banner tag and the first query string are the ones kept.
 */
package com.evlevel.za.startup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evlevel.za.classes.AddQueryParams
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import com.evlevel.za.databinding.ActivitySplashBinding
import com.evlevel.za.enums.PushType
import com.evlevel.za.models.ContentResponse
import com.evlevel.za.models.LayoutName
import com.evlevel.za.models.Pillar
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.activities.SplashActivity
import com.evlevel.za.ui.views.activities.TranslationsModel
import com.evlevel.za.utils.BiometricLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.MockResponse
import stubs.StubServer
import stubs.UpdateApi

/** The rules the start-up rests on: the URL query rules, translation matching, geo validation
 *  and how the network layer reports an unreachable or failing server. */
@RunWith(RobolectricTestRunner::class)
class StartupRulesTest : StartupTestBase() {

    private fun SplashActivity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

    @Test
    fun addQueryParamsRules() {
        // These globals feed the query. advertId fills both googleAdId and fingerPrint, and
        // languageId "EN" comes out lower-cased as lang=en.
        BiometricLogin.advertId = "ad1"
        Data.languageId = "EN"
        Data.fbId = "fb1"

        // a plain site URL: query opened with "?", the stored free query, the site flags, no btag yet
        val site = AddQueryParams().addQueryParams("http://h/sport")
        // The expected prefix fixes the order of the parameters. btag is empty because
        // Data.bannerTag has not been set yet.
        assertTrue(site, site.startsWith("http://h/sport?appType=datafree&btag=&IosRemoveElements=true&isIosApp=false&IsNativeApp=true"))
        assertTrue(site, site.contains("&googleAdId=ad1&fingerPrint=ad1&fbId=fb1"))
        assertTrue(site, site.endsWith("&lang=en&nogeoredirect=1"))
        assertEquals("?" + site.substringAfter("?"), Data.queryString)   // recorded once

        // the first banner tag wins; a URL carrying appType keeps it; data-free leaves the site flags off
        val tagged = AddQueryParams().addQueryParams("http://h/free/?appType=x&btag=b42&organic", true)
        assertEquals("b42", Data.bannerTag)
        // With the data-free flag, neither IosRemoveElements nor nogeoredirect is added, and no
        // empty "&&" pair is left. The bare "organic" parameter is dropped, and appType=x is not
        // replaced by datafree.
        assertFalse(tagged, tagged.contains("IosRemoveElements") || tagged.contains("nogeoredirect") || tagged.contains("&&"))
        assertFalse(tagged, tagged.contains("organic") || tagged.contains("appType=datafree"))
        // A later btag in another URL does not replace the stored b42, and the recorded query
        // string is still the one from the first call.
        AddQueryParams().addQueryParams("http://h/?btag=other")
        assertEquals("b42", Data.bannerTag)
        assertEquals("?" + site.substringAfter("?"), Data.queryString)

        // Huawei push: the Huawei free query; a path gets the site host; only lang's value is replaced
        GetContext.context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Data.pushServiceTypeEnabled = PushType.HMS_MESSAGING_SERVICE
        val path = AddQueryParams().addQueryParams("/promotions?lang=fr&tab=2")
        // "/promotions?lang=fr&tab=2" becomes the site host plus the path, with lang's value set
        // to en in place and tab kept. Then come appType=datafreehuawei and the b42 tag stored
        // earlier.
        assertTrue(path, path.startsWith("https://www.ralnerel.example/promotions?lang=en&tab=2&appType=datafreehuawei&btag=b42"))
        assertTrue(path, path.endsWith("&nogeoredirect=1"))
    }

    @Test
    fun translationsMatchTitlesWithoutHyphensAndKeepEmptyTexts() {
        // Builds a Pillar in which only the title, name and layout vary. The other arguments are
        // the same for every item.
        fun pillar(title: String, name: String, layout: LayoutName) = Pillar(null, null, null, name, null, title,
            true, null, null, null, "/x", null, "1", layout, null, false, false)
        Data.allNavData = ContentResponse(null, listOf(
            pillar("vuvuzela.MyBets", "My Bets", LayoutName.Left),
            pillar("synapse.Sport", "Sport", LayoutName.Top),
            pillar("vuvuzela.Results", "Results", LayoutName.Left),
            pillar("vuvuzela.Unknown", "Unknown", LayoutName.Bottom)), null, null)

        TranslationsModel().getTranslations("ha-NG")      // asks for "ha"
        waitFor("the translated navigation") { Data.topNavData.value != null }

        // Only the Top pillar goes into topNavData, and the two Left pillars go into
        // verticalNavData in input order.
        assertEquals(listOf("Wasanni"), Data.topNavData.value!!.map { it.codeName })
        // "synapse.my-bets" has an empty text in Hausa: the title stays
        assertEquals(listOf("My Bets", "Sakamako"), Data.verticalNavData.value!!.map { it.codeName })
        // The Bottom pillar goes into neither list, and with no translation its codeName stays its
        // name.
        assertEquals("Unknown", Data.allNavData!!.pillars[3].codeName)
    }

    @Test
    fun countryIsComparedWithoutCaseAndALookupErrorFallsBackToTheOwnRegion() {
        // The stub's lower-case "ng" must still pass as the expected country.
        api.setCountry("ng")
        // Started by another app with its own bypass extra, which does not reach MainActivity.
        val first = launchSplash(Intent(context, SplashActivity::class.java).putExtra("bypassRestriction", true))
        waitFor("MainActivity to start") { first.started() != null }
        // As at start-up without an extra, MainActivity gets bypassRestriction set explicitly to
        // false.
        assertFalse(first.started()!!.getBooleanExtra("bypassRestriction", true))

        // requestInfo answering an error: the app's own region is taken
        Data.requestInfoCountry.value = null
        // The lookup address is read from this system property. Pointing it at a stub path that
        // does not exist makes the lookup answer an error. The previous value returned by
        // setProperty is put back in finally.
        val setting = System.setProperty("nativelib.forRequestInfo", server.url("missing/"))
        // The stub's country is ZA, which would be restricted. Reaching MainActivity with NG
        // recorded shows that the error path used the app's own region and not the stub's answer.
        api.setCountry("ZA")
        val second = launchSplash()
        try {
            waitFor("MainActivity to start") { second.started() != null }
        } finally {
            System.setProperty("nativelib.forRequestInfo", setting)
        }
        assertEquals(MainActivity::class.java.name, second.started()!!.component?.className)
        assertEquals("NG", Data.requestInfoCountry.value?.countryCode)
    }

    @Test
    fun failedLanguageListFallsBackToEnglishAndStartUpGoesOn() {
        // The shared stub is replaced. Its first handler answers 404 for the languages route and
        // returns null for anything else, leaving those requests to api and UpdateApi.
        server.close()
        // The languages route answers 404, the splash's other routes as usual.
        server = StubServer().add { request, _ ->
            if (request.path!!.contains("/languages/")) MockResponse().setResponseCode(404) else null
        }.add(api).add(UpdateApi()).start(0).pointAppHere()
        val splash = launchSplash()
        waitFor("MainActivity to start") { splash.started() != null }
        assertEquals(MainActivity::class.java.name, splash.started()!!.component?.className)
        // When the language list fails, only English is listed, and the four top items still load.
        assertEquals(listOf("English"), Data.languageData.map { it.dropDownValue })
        assertEquals(4, Data.topNavData.value!!.size)
    }

    @Test
    fun unreachableServerMeansNoNetworkAndErrorsComeBackParsed() {
        // The stub has no translations for "zz", so this request answers an error body.
        val route = ApiRoute.Translate("zz")
        var answer: List<Any?>? = null
        // The four callback arguments are collected in order. The wait below ends once the
        // callback has run.
        ApiRepo(route.baseUrl).apiCall(ApiRepo(route.baseUrl).apiService.getTranslations(route.headers, route.queryString)) { r, e, moveOn, t ->
            answer = listOf(r, e, moveOn, t)
        }
        waitFor("the error answer") { answer != null }
        assertNull(answer!![0])
        // The first argument is null, the second is the error body parsed into ErrorResponse with
        // the stub's message, and moveOn is false.
        assertEquals("no translations for language 'zz'", (answer!![1] as com.evlevel.za.models.ErrorResponse).errorMessage)
        assertEquals(false, answer!![2])

        // With the server closed nothing answers. The splash must show its network screen and
        // start no activity, as when there is no connection.
        server.close()
        val splash = launchSplash()
        val binding = DataBindingUtil.getBinding<ActivitySplashBinding>(
            (splash.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!
        waitFor("the network screen") { binding.splashNetwork.networkContainerFail.visibility == View.VISIBLE }
        assertNull(splash.started())
    }
}
