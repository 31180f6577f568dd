package com.evlevel.za.classes

import com.evlevel.za.R
import com.evlevel.za.models.Action
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.ui.views.home.UrlType
import com.evlevel.za.ui.views.login.LoginDialog

/**
 * Navigation taps (top pillars, left drawer, bottom bar) and push call-to-action buttons, turned
 * into page loads or page scripts.
 */
class HandleActiveLinks : HomeFragment.SportsBookListener {

    enum class NavigationEvent {
        LEFT, TOP, BOTTOM
    }

    /**
     * TOP and LEFT load url (a site path or a full url). BOTTOM acts on the tapped bottom item:
     * inbox, deposit or sign-up, my bets or promotions, by login state.
     */
    fun handleNavigation(event: NavigationEvent, url: String?, itemId: Int = 0) {
        when (event) {
            NavigationEvent.TOP, NavigationEvent.LEFT -> loadPath(url)
            NavigationEvent.BOTTOM -> {
                val loggedIn = Data.isLoggedIn.value == true
                when (itemId) {
                    R.id.moreMenu -> loadPath(Data.inboxUrl)
                    R.id.SignUpOrBetslip -> {
                        if (loggedIn) loadPath(Data.depositUrl)
                        else SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REG)
                    }
                    R.id.promosOrTopEvents -> loadPath(if (loggedIn) Data.myBetsUrl else Data.promosUrl)
                }
            }
        }
    }

    /**
     * A push button: its component names a page action, otherwise its value is a link to open.
     */
    fun handleCtaComponent(action: Action) {
        when (action.Action.lowercase()) {
            "register" -> SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REG)
            "deposit" -> SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BANKING)
            "betslip" -> SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BETSLIP)
            "chat" -> SportsBookFun().handleScript(SportsBookFun.ScriptToFire.CHAT)
            "login" -> {
                if (Data.isLoggedIn.value != true) {
                    GetContext.context?.let { LoginDialog.newInstance("").show(it.supportFragmentManager, "LoginDialog") }
                }
            }
            else -> loadPath(action.ActionValue)
        }
    }

    private fun loadPath(url: String?) {
        if (url.isNullOrBlank() || url == "null") {
            return
        }
        sportsBookListener(UrlType.LoadUrl, AddQueryParams().addQueryParams(url))
    }
}
