/*
 * Sends each kind of page message through the bridge with page() and checks its effect on the
 * screen: betslip counts on the badge, the counter and the potential-return bar, balances, the
 * inbox count, login state and its dialogs, navigation, Ready, the FICA flag and live chat. When
 * the app answers the page, lastMessage() reads the reply from the last evaluated script.
 */
package com.evlevel.za.main

import android.view.View
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.enums.Platform
import com.evlevel.za.ui.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each message of the page (JsInterface.postData) and its effect on the screen. */
@RunWith(RobolectricTestRunner::class)
class PageMessagesTest : MainTestBase() {

    /**
     * Builds a BetslipCount message with count in both leftTop and Count; rightTop is empty by
     * default. For example, betslip(2, "1200") gives leftTop "2 Selections", rightTop "1200" and
     * rightBottom "1500".
     */
    private fun betslip(count: Int, rightTop: String = "") =
        """{"message":"BetslipCount","data":{"left":"","leftTop":"$count Selections","leftBottom":"Stake 100","center":"Odds 15.0",""" +
            """"right":"","rightTop":"$rightTop","rightBottom":"1500","Count":$count,"display":false,"isEditingBet":false}}"""

    @Test
    fun betslipBalanceAndInboxMessagesUpdateTheScreen() {
        val main = launchMain()
        // The bet bar and the badge are Synapse's (platform as SwitchPlatform.switch sets it).
        Data.currentPlatform = Platform.Synapse
        val content = main.dataBind.activityMainBar.contentLayout
        page(betslip(2, rightTop = "1200"))
        assertEquals(2, content.vuvuBottomNav.getBadge(R.id.SignUpOrBetslip)!!.number)
        assertEquals("2", main.dataBind.activityMainBar.betslipCounter.text.toString())
        assertTrue(content.bottomPotentialReturnBar.shown())
        // The bar shows leftTop unchanged; the test expects rightTop 1200 to appear as "Was 1200"
        // and rightBottom 1500 as "Now 1500". Tapping Bet Now then sends StrikeBet to the page.
        assertEquals("2 Selections|Was 1200|Now 1500", listOf(content.potentialLeftTop, content.potentialRightTop, content.potentialRightBottom).joinToString("|") { it.text })
        content.potentialBetNow.performClick()
        assertEquals("StrikeBet", lastMessage().getString("message"))

        // A count of 0 leaves the badge in place but invisible, so getBadge still returns a badge.
        page(betslip(0))
        assertFalse(content.vuvuBottomNav.getBadge(R.id.SignUpOrBetslip)!!.isVisible)

        // This message has no bonusBalance, and the bound balance holds 0.0 for it.
        // executePendingBindings applies the binding at once so that toolbarCash shows 12.50.
        page("""{"message":"Balance","data":{"cashBalance":12.5,"freeBetBalance":1.0,"sportBonusBalance":2.0}}""")
        main.dataBind.executePendingBindings()
        assertEquals(0.0, main.dataBind.balance!!.data.bonusBalance!!, 0.0)
        assertTrue(main.dataBind.activityMainBar.toolbarCash.text.toString().contains("12.50"))

        // The inbox counter is shown with the number 3, and a count of 0 hides it.
        page("""{"message":"InboxCount","data":{"inboxCount":3}}""")
        assertTrue(content.inboxCounter.shown())
        assertEquals("3", content.inboxCounter.text.toString())
        page("""{"message":"InboxCount","data":{"inboxCount":0}}""")
        assertFalse(content.inboxCounter.shown())
    }

    @Test
    fun loginLoginDialogAndRegisterMessagesFollowTheLoginState() {
        val main = launchMain()
        // The lower-case "login" message opens LoginDialog. A "Login" message with data sets the
        // state; here the token "\"Bearer tok-1\"" is stored as tok-1, with the quotes and the
        // Bearer prefix removed.
        page("""{"message":"login"}""")
        assertNotNull(main.supportFragmentManager.findFragmentByTag("LoginDialog"))

        page("""{"message":"Login","data":{"login":true,"playerId":"p-77","token":"\"Bearer tok-1\"","error":null}}""")
        assertEquals(true, Data.isLoggedIn.value)
        assertEquals("p-77", Data.playerId)
        assertEquals("tok-1", Data.accessToken)
        main.dataBind.executePendingBindings()
        assertTrue(main.dataBind.activityMainBar.toolbarCashContainer.shown())
        assertFalse(main.dataBind.activityMainBar.toolbarLogin.shown())

        // A failed login clears the login flag, resets the cash balance to 0.0 and shows the error
        // in the newest dialog; idle() first lets that dialog be shown.
        page("""{"message":"Login","data":{"login":false,"error":"Wrong password"}}""")
        assertEquals(false, Data.isLoggedIn.value)
        assertEquals(0.0, main.dataBind.balance!!.data.cashBalance, 0.0)
        idle()
        assertTrue(showsText(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView, "Wrong password"))

        // A Register message with Success true sets the logged-in flag.
        page("""{"message":"Register","data":{"Success":true}}""")
        assertEquals(true, Data.isLoggedIn.value)
    }

    @Test
    fun navigateReadyFicaAndChatMessages() {
        val main = launchMain()
        val top = main.dataBind.activityMainBar.topMainNavigation
        // gameLaunched is true after a launchUrl path; a later path that is not a game clears it
        // and leaves the top navigation visible.
        main.launchGame(true)
        page("""{"message":"Navigate","data":{"path":"/casino?launchUrl=game-1"}}""")
        assertTrue(MainActivity.gameLaunched)
        page("""{"message":"Navigate","data":{"path":"/sport/football"}}""")
        assertFalse(MainActivity.gameLaunched)
        assertEquals(View.VISIBLE, top.visibility)

        // The app answers Ready by sending the page a message of its own, which is checked by
        // name.
        page("""{"message":"Ready"}""")
        assertEquals("AppsFlyerId", lastMessage().getString("message"))

        // The view model's hasFica ends up as the opposite of the flag sent: true gives false and
        // false gives true.
        page("""{"hasFica":true}""")
        assertEquals(false, main.dataBind.mainViewModel!!.hasFica.value)
        page("""{"hasFica":false}""")
        assertEquals(true, main.dataBind.mainViewModel!!.hasFica.value)

        // A {"launch":"liveChat"} message makes the app send OpenChat to the page.
        page("""{"launch":"liveChat"}""")
        assertEquals("OpenChat", lastMessage().getString("message"))
    }
}
