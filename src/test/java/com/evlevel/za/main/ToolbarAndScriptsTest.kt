/*
 * Drives MainActivity under Robolectric and checks what each toolbar control, bottom navigation
 * item and call-to-action produces. Each one either sends a script message to the page, read back
 * with lastMessage() as JSON with a "message" field, or loads a URL, read with lastUrl(). The
 * first test clicks the bar's views and checks dialogs by fragment tag and the balance text. The
 * second calls SportsBookFun and HandleActiveLinks directly. Both depend on shared state in Data,
 * so the login flag is set before the logged-in branch is checked.
 */
package com.evlevel.za.main

import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.classes.HandleActiveLinks.NavigationEvent
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.models.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page scripts, navigation events and the toolbar's controls. */
@RunWith(RobolectricTestRunner::class)
class ToolbarAndScriptsTest : MainTestBase() {

    @Test
    fun toolbarControlsRunTheirScriptsOrOpenTheirDialogs() {
        val main = launchMain()
        val bar = main.dataBind.activityMainBar
        // Each of these six views maps to the message name its click must send. The check after
        // every click reads only the most recent message, so each click is judged on its own.
        mapOf(
            bar.toolbarRegister to "Register", bar.toolbarBetslip to "OpenBetslip", bar.toolbarProfile to "OpenAccount",
            bar.topSearch to "OpenSearch", bar.toolbarChat to "OpenChat", bar.toolbarCashTitle to "RefreshBalance"
        ).forEach { (view, message) ->
            view.performClick()
            assertEquals(message, lastMessage().getString("message"))
        }
        bar.mainLogo.performClick()
        // The logo loads the sport page instead of sending a message. Only the prefix up to "?" is
        // compared, because the app's query parameters follow it.
        assertTrue(lastUrl(), lastUrl().startsWith("https://www.ralnerel.example/sport?"))

        bar.toolbarLogin.performClick()
        // idle() runs before the lookup, so the dialog's fragment is there to be found by its tag.
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("LoginDialog"))

        // "More" opens the balances the page has sent.
        page("""{"message":"Balance","data":{"cashBalance":12.5,"freeBetBalance":1.0,"bonusBalance":3.0}}""")
        bar.toolbarMore.performClick()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("BalancesDialog"))

        // Hiding replaces the amount with five asterisks and sets isBalanceHidden. The second
        // click brings back the cash balance of 12.5 sent above, shown with two decimals as
        // "12.50".
        bar.toolbarShowBalance.performClick()
        idle()
        assertEquals("*****", bar.toolbarCash.text.toString())
        assertEquals(true, main.dataBind.mainViewModel!!.isBalanceHidden.value)
        bar.toolbarShowBalance.performClick()
        idle()
        assertTrue(bar.toolbarCash.text.toString().contains("12.50"))
        assertEquals(false, main.dataBind.mainViewModel!!.isBalanceHidden.value)
    }

    @Test
    fun scriptsCarryTheirDataAndNavigationFollowsItsEvent() {
        launchMain()
        // The password holds a double quote, a single quote and a closing script tag. Reading it
        // back unchanged from the message's JSON data shows these characters survive the trip into
        // the script.
        SportsBookFun().synapseLogin("234800", "pa\"ss'w</script>", "NG")
        val login = lastMessage()
        assertEquals("Login", login.getString("message"))
        assertEquals("234800", login.getJSONObject("data").getString("mobileNumber"))
        assertEquals("pa\"ss'w</script>", login.getJSONObject("data").getString("password"))
        SportsBookFun().appsFlyerInit("af-1")
        assertEquals("af-1", lastMessage().getJSONObject("data").getString("afId"))

        val links = HandleActiveLinks()
        // Bottom items: promotions or my bets, sign-up script or deposit, by login state; inbox.
        links.handleNavigation(NavigationEvent.BOTTOM, null, R.id.promosOrTopEvents)
        assertTrue(lastUrl().startsWith("https://www.ralnerel.example/promotions?"))
        links.handleNavigation(NavigationEvent.BOTTOM, null, R.id.SignUpOrBetslip)
        assertEquals("Register", lastMessage().getString("message"))
        // Data.isLoggedIn stays true for the rest of this test, so the inbox and CTA steps below
        // run logged in.
        Data.isLoggedIn.value = true
        links.handleNavigation(NavigationEvent.BOTTOM, null, R.id.SignUpOrBetslip)
        assertTrue(lastUrl().startsWith("https://www.ralnerel.example/banking/deposit?"))
        links.handleNavigation(NavigationEvent.BOTTOM, null, R.id.moreMenu)
        assertTrue(lastUrl().startsWith("https://www.ralnerel.example/inbox?"))

        // A CTA of type "betslip" ignores its empty URL and sends OpenBetslip. One of type "url"
        // loads its relative path on the site host with the app's query appended after "?".
        links.handleCtaComponent(Action("betslip", "", "Open betslip"))
        assertEquals("OpenBetslip", lastMessage().getString("message"))
        links.handleCtaComponent(Action("url", "/promotions/weekend", "See more"))
        assertTrue(lastUrl().startsWith("https://www.ralnerel.example/promotions/weekend?"))
    }
}
