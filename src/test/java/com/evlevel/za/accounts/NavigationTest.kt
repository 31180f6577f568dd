/*
 * Drives a launched MainActivity through its navigation controls and checks three kinds of result:
 * the screen itself, the web view's last loaded URL or last evaluated script, and shared state in
 * Data and preferences. Each test starts with launchMain, choosing Vuvuzela or Synapse, and
 * follows each click with idle() so that work queued on the main looper runs before the
 * assertions. A test changes the login state by setting Data.isLoggedIn and then posting
 * Data.verticalNavData's own value back to it, which makes its observers rebuild the drawer and
 * the bottom bar. The topItem, group and child helpers build item views so a test can click them
 * directly.
 */
package com.evlevel.za.accounts

import android.view.View
import android.webkit.CookieManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.setHtmlText
import com.evlevel.za.databinding.LeftNavChildItemsBinding
import com.evlevel.za.databinding.LeftNavGroupItemsBinding
import com.evlevel.za.dialogs.BalancesDialog
import com.evlevel.za.enums.Platform
import com.evlevel.za.objects.Preferences
import com.evlevel.za.objects.Preferences.isSynapse
import com.evlevel.za.ui.adapters.LeftNavAdapter
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.login.LoginDialog
import com.evlevel.za.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Top bar, left drawer, bottom bar, selectors, balances dialog, platform switch. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest : AccountsTestBase() {

    /**
     * Returns the view of the i-th item in the top navigation list; index 0 is the first pillar,
     * which the first test expects to be Sport.
     */
    private fun MainActivity.topItem(i: Int) = dataBind.activityMainBar.topNavigation.item(i)

    @Test
    fun topBarShowsPillarsInOrderAndATapSelectsNavigatesAndSetsTheBetslip() {
        val main = launchMain(synapse = false)
        // Reads the labels of the first four top items; the expected order is the navigation the
        // stub serves during Splash.
        val titles = (0 until 4).map { main.topItem(it).findViewById<AppCompatTextView>(R.id.topNavMenuItems).text.toString() }
        assertEquals(listOf("Sport", "Live", "Casino", "Promotions"), titles)
        assertTrue(main.topItem(0).isSelected)

        // Tapping the third pillar (Casino) loads the lobby URL, moves the selection from item 0
        // to item 2 and sets showBetslip to false; idle() runs the posted navigation before the
        // URL is read.
        main.topItem(2).performClick(); idle()
        assertTrue(lastUrl()!!.contains("/casino?launchGame=lobby"))
        assertTrue(main.topItem(2).isSelected)
        assertFalse(main.topItem(0).isSelected)
        assertEquals(false, main.dataBind.showBetslip)

        // The first tap on the More toggle relabels it Less and lays the bar out as a four-column
        // grid; a second tap relabels it More and returns to a row that scrolls horizontally.
        val more = main.dataBind.activityMainBar.topNavMoreItems
        more.performClick()
        assertEquals("Less", more.text.toString())
        assertEquals(4, (main.dataBind.activityMainBar.topNavigation.layoutManager as GridLayoutManager).spanCount)
        more.performClick()
        assertEquals("More", more.text.toString())
        assertTrue(main.dataBind.activityMainBar.topNavigation.layoutManager!!.canScrollHorizontally())
    }

    /**
     * Builds a group row through the adapter's getGroupView, using a throwaway FrameLayout as
     * parent, and returns the row's data binding; expanded tells getGroupView whether the row is
     * drawn as open or closed.
     */
    private fun LeftNavAdapter.group(i: Int, parent: FrameLayout, expanded: Boolean = false) =
        DataBindingUtil.getBinding<LeftNavGroupItemsBinding>(getGroupView(i, expanded, null, parent))!!

    /**
     * Builds child row c of group g through getChildView and returns its binding, so its title can
     * be read and clicked without scrolling the real list.
     */
    private fun LeftNavAdapter.child(g: Int, c: Int, parent: FrameLayout) =
        DataBindingUtil.getBinding<LeftNavChildItemsBinding>(getChildView(g, c, false, null, parent))!!

    @Test
    fun leftDrawerGroupsFollowLoginAndChildrenNavigateBankOrLogOut() {
        val main = launchMain(synapse = false)
        val parent = FrameLayout(main)
        var adapter = main.dataBind.leftNavItems.expandableListAdapter as LeftNavAdapter
        // While logged out, the drawer holds only the Quick Links group.
        assertEquals(listOf("Quick Links"), (0 until adapter.groupCount).map { adapter.getGroup(it) })

        // The first Quick Links child loads the help page.
        adapter.child(0, 0, parent).childTitle.performClick(); idle()
        assertTrue(lastUrl()!!.contains("/help"))
        // The promosOrTopEvents item is labelled promos while logged out and my_bets once logged
        // in.
        val menu = main.dataBind.activityMainBar.contentLayout.vuvuBottomNav.menu    // Vuvuzela's bottom bar
        assertEquals(main.getString(R.string.promos), menu.findItem(R.id.promosOrTopEvents).title)

        // Posting verticalNavData's current value back to it notifies the observers, which rebuild
        // the drawer with the new login flag; the adapter is then fetched again because the
        // rebuild replaces it.
        Data.isLoggedIn.value = true
        Data.verticalNavData.value = Data.verticalNavData.value; idle()
        adapter = main.dataBind.leftNavItems.expandableListAdapter as LeftNavAdapter
        assertEquals(listOf("My Account", "Customer Hub", "Quick Links"), (0 until adapter.groupCount).map { adapter.getGroup(it) })
        // After the rebuild, group 0 (My Account) opens by default.
        assertTrue(main.dataBind.leftNavItems.isGroupExpanded(0))
        assertEquals(main.getString(R.string.my_bets), menu.findItem(R.id.promosOrTopEvents).title)
        adapter.group(1, parent).groupTitle.performClick(); idle()        // accordion: 1 opens, 0 closes
        assertTrue(main.dataBind.leftNavItems.isGroupExpanded(1))
        assertFalse(main.dataBind.leftNavItems.isGroupExpanded(0))
        // Redrawn, the list opens group 0 again, and a tap on the open group closes it.
        Data.verticalNavData.value = Data.verticalNavData.value; idle()
        adapter = main.dataBind.leftNavItems.expandableListAdapter as LeftNavAdapter
        assertTrue(main.dataBind.leftNavItems.isGroupExpanded(0))
        // The row is built with expanded = true so that it matches the list's state, and its click
        // is handled as a tap on an open group.
        adapter.group(0, parent, expanded = true).groupTitle.performClick(); idle()
        assertFalse(main.dataBind.leftNavItems.isGroupExpanded(0))

        // Child 1 of My Account is Deposit Funds. Its tap does not load a URL; it runs a page
        // script that contains OpenBanking.
        adapter.child(0, 1, parent).apply { assertEquals("Deposit Funds", childTitle.text) }.childTitle.performClick(); idle()
        assertTrue(lastScript()!!.contains("OpenBanking"))

        // Sets a cookie so the test can show that logout removes it; getCookie can return null
        // when no cookies remain, which is why orEmpty is used.
        CookieManager.getInstance().setCookie(Data.baseUrl(), "Lemony=abc")
        // Logout is always the last child of group 0, so its index is the child count minus one.
        val logout = adapter.child(0, adapter.getChildrenCount(0) - 1, parent)
        assertEquals(main.getString(R.string.logout), logout.childTitle.text)
        logout.childTitle.performClick(); idle()
        assertTrue(lastScript()!!.contains("Logout"))
        assertEquals(false, Data.isLoggedIn.value)
        assertFalse(CookieManager.getInstance().getCookie(Data.baseUrl()).orEmpty().contains("Lemony=abc"))

        // The drawer's Register button runs a Register script, and its Login button adds a
        // LoginDialog under the tag "LoginDialog".
        main.dataBind.drawerRegister.performClick(); idle()
        assertTrue(lastScript()!!.contains("Register"))
        main.dataBind.drawerLogin.performClick(); idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog?)
    }

    @Test
    fun bottomBarLabelsFollowPlatformAndLoginAndOpensMoreLinksAndBadges() {
        // On Synapse while logged out, searchOrSignUp is labelled sign_up and chatOrPromos is
        // labelled promos; once logged in they become deposit and Notifications.
        val main = launchMain(synapse = true)
        val content = main.dataBind.activityMainBar.contentLayout
        val menu = content.vuvuBottomNav.menu
        assertEquals(main.getString(R.string.sign_up), menu.findItem(R.id.searchOrSignUp).title)
        assertEquals(main.getString(R.string.promos), menu.findItem(R.id.chatOrPromos).title)
        Data.isLoggedIn.value = true
        Data.verticalNavData.value = Data.verticalNavData.value; idle()
        assertEquals(main.getString(R.string.deposit), menu.findItem(R.id.searchOrSignUp).title)
        assertEquals("Notifications", menu.findItem(R.id.chatOrPromos).title)

        // Setting selectedItemId fires the bottom bar's selection listener just as a tap would;
        // while logged in, searchOrSignUp opens deposits through a page script.
        content.vuvuBottomNav.selectedItemId = R.id.searchOrSignUp; idle()
        assertTrue(lastScript()!!.contains("OpenDeposits"))
        // The more-links panel opens asynchronously, so waitFor polls until it is shown. The stub
        // supplies two links; tapping the second one closes the panel and loads /m/how-to-bet.
        content.vuvuBottomNav.selectedItemId = R.id.moreMenu
        waitFor("the more-links panel") { content.vuvuMoreOuter.shown() }
        assertEquals(2, content.vuvuBottomMoreItems.adapter!!.itemCount)
        content.vuvuBottomMoreItems.item(1).performClick()
        waitFor("the more-links panel to close") { !content.vuvuMoreOuter.shown() }
        assertTrue(lastUrl()!!.contains("/m/how-to-bet"))

        // A BetslipCount message whose Count is 3 puts the number 3 on the SignUpOrBetslip badge.
        page("""{"message":"BetslipCount","data":{"Count":3,"display":true,"isEditingBet":false}}""")
        assertEquals(3, content.vuvuBottomNav.getBadge(R.id.SignUpOrBetslip)!!.number)
    }

    @Test
    fun oddsAndLanguageChoicesAreStoredShownAndTheLanguageApplied() {
        // The odds and language selectors share one dropdown, dataBind.drop. For odds it lists
        // three formats; picking index 1 closes the dropdown, shows Fractional Odds on the
        // selector and stores that choice in SharedPrefs.
        val main = launchMain(synapse = false)
        val picker = main.dataBind.drop
        main.dataBind.oddsSelector.performClick(); idle()
        assertTrue(picker.generalDropdown.shown())
        assertEquals(3, picker.dropDownItems.adapter!!.itemCount)
        picker.dropDownItems.item(1).performClick(); idle()
        assertFalse(picker.generalDropdown.shown())
        assertEquals("Fractional Odds", main.dataBind.oddsSelector.text.toString())
        assertEquals("Fractional Odds", SharedPrefs(main, SharedPrefs.ODDS_SELECTOR).oddsSelectedType)

        // In the language list, index 1 is Hausa. Picking it reloads the translations from the
        // stub, so waitFor polls until the first top item's codeName takes the value expected for
        // Hausa; after that the app's locale language is "ha".
        main.dataBind.languageSelector.performClick(); idle()
        picker.dropDownItems.item(1).performClick()
        waitFor("translations in Hausa") { Data.topNavData.value?.first()?.codeName == "Wasanni" }
        assertEquals("Hausa", SharedPrefs(main, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType)
        assertEquals("ha", main.resources.configuration.locale.language)

        // A second MainActivity, built without going through Splash, reads both choices back from
        // SharedPrefs, so they last beyond the first activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Fractional Odds", again.dataBind.oddsSelector.text.toString())
        assertEquals("Hausa", again.dataBind.languageSelector.text.toString())
    }

    @Test
    fun balancesDialogShowsTheLastBalanceSharesHidingAndRunsDepositAndRefresh() {
        // The Balance message sets the balance, and isBalanceHidden is set to false so the totals
        // are drawn. toolbarMore then opens BalancesDialog under its tag, where a cashBalance of
        // 12.5 is shown as 12.50.
        val main = launchMain(synapse = true)
        page("""{"message":"Balance","data":{"cashBalance":12.5,"freeBetBalance":3.0,"bonusBalance":1.25,"sportBonusBalance":0.0}}""")
        main.dataBind.mainViewModel!!.isBalanceHidden.value = false
        main.dataBind.activityMainBar.toolbarMore.performClick(); idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("BalancesDialog") as BalancesDialog
        val root = dialog.requireView()
        assertTrue(root.findViewById<AppCompatTextView>(R.id.cashTotal).text.contains("12.50"))

        // balanceShow flips the hidden flag that the dialog shares with MainActivity's view model,
        // here from false to true.
        root.findViewById<View>(R.id.balanceShow).performClick(); idle()
        assertEquals(true, main.dataBind.mainViewModel!!.isBalanceHidden.value)
        // cashTitle sends RefreshBalance to the page. The Balance message that follows updates the
        // dialog while it is still open, so 88.0 appears as 88.00.
        root.findViewById<View>(R.id.cashTitle).performClick(); idle()
        assertTrue(lastScript()!!.contains("RefreshBalance"))
        page("""{"message":"Balance","data":{"cashBalance":88.0,"freeBetBalance":3.0,"bonusBalance":1.25,"sportBonusBalance":0.0}}""")
        assertTrue(root.findViewById<AppCompatTextView>(R.id.cashTotal).text.contains("88.00"))
        // Deposit runs OpenBanking and dismisses the dialog; checking isRemoving or !isAdded
        // accepts the dismissal whether or not its fragment transaction has completed.
        root.findViewById<View>(R.id.balancesDeposit).performClick(); idle()
        assertTrue(lastScript()!!.contains("OpenBanking"))
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // setHtmlText("5") produces balance_format filled in with balance_code and "5".
        assertEquals(main.getString(R.string.balance_format, main.getString(R.string.balance_code), "5"),
            AppCompatTextView(main).apply { setHtmlText("5") }.text.toString())

        // Closed, a dialog leaves no observer of the hidden flag; made anew by the fragment
        // manager (a configuration change), its toggle still works.
        val hidden = MutableLiveData(false)
        // While shown, a dialog made by newInstance observes the given LiveData; after dismissal
        // it has no observer left.
        BalancesDialog.newInstance(dialog.balance!!.value!!, hidden).show(main.supportFragmentManager, "Once"); idle()
        assertTrue(hidden.hasObservers())
        (main.supportFragmentManager.findFragmentByTag("Once") as BalancesDialog).dismissAllowingStateLoss(); idle()
        assertFalse(hidden.hasObservers())
        // A dialog built with no arguments, as the fragment manager would rebuild it, must take a
        // balanceShow click without throwing; the test has no assertion after this click.
        BalancesDialog().show(main.supportFragmentManager, "Again"); idle()
        main.supportFragmentManager.findFragmentByTag("Again")!!.requireView().findViewById<View>(R.id.balanceShow).performClick(); idle()
    }

    @Test
    fun switchPlatformFlipsTheFlagAndReloadsNavigationAndTranslations() {
        // Vuvuzela's first top item has the URL /sport. switch(Synapse) stores the preference,
        // sets Data.currentPlatform and reloads the navigation asynchronously until the first URL
        // is /m/sport. A second switch to Synapse leaves the flag true, and the reloaded data
        // names the first item Sport and sets myBetsUrl to /m/mybets.
        val main = launchMain(synapse = false)
        assertEquals("/sport", Data.topNavData.value!!.first().url)
        MainActivity.isSynapseModel!!.switch(Platform.Synapse)
        assertTrue(Preferences.customPreference(main, "isSynapse").isSynapse)
        assertEquals(Platform.Synapse, Data.currentPlatform)
        waitFor("Synapse navigation") { Data.topNavData.value!!.first().url == "/m/sport" }
        MainActivity.isSynapseModel!!.switch(Platform.Synapse)     // already Synapse: no flip back
        assertTrue(Preferences.customPreference(main, "isSynapse").isSynapse)
        assertEquals("Sport", Data.topNavData.value!!.first().codeName)
        assertEquals("/m/mybets", Data.myBetsUrl)
    }
}
