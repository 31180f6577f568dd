/*
 * Hosts the main screen. It binds activity_main, sets up the toolbar, drawer, bottom navigation,
 * odds and language drop-downs and the balance dialog, and sends their taps to SportsBookFun
 * scripts, HandleActiveLinks navigation or sportsBookListener calls. The stored "isSynapse"
 * preference, read again at many points, picks Platform.Synapse or Platform.Vuvuzela, and with it
 * the bottom menu, push handler, labels and what each bottom item does. Shared state sits in the
 * companion object and in Data's LiveData. Observers on topNavData, verticalNavData, activeColor
 * and requestInfoCountry rebuild menus, the left drawer and colours whenever those values change.
 * Other code calls in through postMessage, which updates bet slip badges, balances, the
 * potential-return bar and a maintenance overlay that reloads every 30 seconds until it is
 * cleared.
 */
package com.evlevel.za.ui.views.activities

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest

import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_review.model.PlayerData
import com.ralnerel.ralnerel_review.ui.RatingFragment
import com.evlevel.za.BuildConfig
import com.evlevel.za.R
import com.evlevel.za.classes.AddQueryParams
import com.evlevel.za.classes.AppsFlyer
import com.evlevel.za.classes.ChangeColour
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.classes.KitKatSupport
import com.evlevel.za.classes.NetworkMonitorUtil
import com.evlevel.za.classes.PostMessage
import com.evlevel.za.classes.PostMessageTypes
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.classes.setHtmlText
import com.evlevel.za.databinding.ActivityMainBinding
import com.evlevel.za.dialogs.BalancesDialog
import com.evlevel.za.dialogs.Notifications
import com.evlevel.za.enums.Platform
import com.evlevel.za.models.Action
import com.evlevel.za.models.BalanceResponse
import com.evlevel.za.models.BetSlipResponse
import com.evlevel.za.models.DropDownElement
import com.evlevel.za.models.LayoutName
import com.evlevel.za.models.Pillar
import com.evlevel.za.models.RequestInfoResponse
import com.evlevel.za.models.SegmentedPushResponse
import com.evlevel.za.objects.Preferences
import com.evlevel.za.platformswitch.SwitchPlatform
import com.evlevel.za.ui.adapters.BottomLinksAdapter
import com.evlevel.za.ui.adapters.DropDownAdapter
import com.evlevel.za.ui.adapters.ItemOffsetDecoration
import com.evlevel.za.ui.adapters.LeftNavAdapter
import com.evlevel.za.ui.adapters.TopNavAdapter
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.ui.views.home.UrlType
import com.evlevel.za.ui.views.login.LoginDialog
import com.evlevel.za.utils.LocaleManager
import com.evlevel.za.utils.NotificationUtils
import com.evlevel.za.utils.SharedPrefs
import com.evlevel.za.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.analytics.HiAnalytics

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Implements several callback interfaces so that notification utilities, the left navigation
 * adapter, postMessage senders, the update checker and the push notification dialog can all call
 * back into this single activity.
 */
@Suppress("UNUSED_EXPRESSION")
class MainActivity : AppCompatActivity(),
    NotificationUtils.OnButtonClickListenerInterface,
    HomeFragment.SportsBookListener,
    LeftNavAdapter.LeftGroupClicked,
    PostMessage, UpdateToLatest.AppVersionCheckerListenerInterface, PushNotificationDialog.OnOpenLinkClickListener {

    /**
     * Static fields shared with other classes. drawer, topNav and inboxCount point at views of
     * whichever MainActivity instance last ran onCreate, because each onCreate assigns them again.
     */
    companion object {
        var drawer: DrawerLayout? = null
        var appLinkData: String? = null
        var pushUrl: String? = null
        /**
         * Read by onBackPressed, the keyboard layout listener and the BetSlipCount branch of
         * postMessage. While it is true, the bottom nav and the potential-return bar stay hidden,
         * and back navigates home instead of going back.
         */
        var gameLaunched = false
        var topNav: RecyclerView? = null
        /**
         * SwitchPlatform ViewModel scoped to this activity. onCreate also binds it into the layout
         * as isSynapse, so layout expressions and this field share one instance.
         */
        var isSynapseModel: SwitchPlatform? = null
        var inboxCount: AppCompatTextView? = null

    }

    /**
     * Assigned only on API 33 and above, and only when notifications are disabled at launch;
     * otherwise it stays null.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var notificationManager: NotificationManager? = null

    private var loggedInPrefs: SharedPreferences? = null
    private var notificationsPrefs: SharedPreferences? = null
    private var sharedPrefs: SharedPreferences? = null
    /**
     * Passed to getSharedPreferences as the preferences file name, not used as a key inside a
     * file.
     */
    private val biometricsEnabled = "BIOMETRICS_ENABLED"


    private var leftNavigationParentItems: Array<String>? = null
    private var leftNavAdapter: LeftNavAdapter? = null
    lateinit var dataBind: ActivityMainBinding
    /**
     * Holds the Timer started by checkMaintenance. It is cancelled when maintenance is switched
     * off, before a new one is started, and in onDestroy, so at most one reload timer is meant to
     * run.
     */
    private var maintenanceTimer: Timer? = null
    /**
     * Inflated lazily, once, by addEditBetslipView and then reused. The same view object is
     * attached to or detached from the third bottom navigation item.
     */
    private var editBetslipView: View? = null

    /**
     * setIntent makes later getIntent calls see this new intent. Only intents whose
     * fromPushNotification extra is true trigger a load. The pushUrl extra gets query parameters
     * appended by AddQueryParams and is then loaded as UrlType.LoadUrl, the same path
     * onButtonClick uses.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent?.extras?.getBoolean("fromPushNotification", false) == true) {
            pushUrl = intent.getStringExtra("pushUrl")
            sportsBookListener(UrlType.LoadUrl, AddQueryParams().addQueryParams(pushUrl.toString()))
        }
    }

    /**
     * Order matters here. GetContext.context is set first because helpers called further down,
     * such as Preferences lookups with GetContext.context!! and the Notifications dialog,
     * dereference it. The binding and both view models must exist before the platform flag is
     * posted into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GetContext.context = this
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBind.lifecycleOwner = this
        dataBind.mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        isSynapseModel = ViewModelProvider(this)[SwitchPlatform::class.java]
        dataBind.isSynapse = isSynapseModel
        // postValue delivers the value on a later main-thread pass, so isSynapseEnabled.value may
        // not hold it yet during the rest of onCreate. Data.currentPlatform is therefore set just
        // below, synchronously, from the same preference.
        dataBind.isSynapse?.isSynapseEnabled?.postValue(
            Preferences.isSynapse(
                Preferences.customPreference(
                    this, "isSynapse"
                )
            )
        )
        // Data.currentPlatform and the "isSynapse" preference are both consulted later in this
        // class. They agree only as long as the preference is not changed while the activity is
        // running.
        if (Preferences.isSynapse(
                Preferences.customPreference(
                    GetContext.context!!, "isSynapse"
                )
            )
        ) {
            Data.currentPlatform = Platform.Synapse
        } else {
            Data.currentPlatform = Platform.Vuvuzela

        }
        // Any exception from AppsFlyer initialisation is swallowed so that the rest of startup
        // still runs.
        try {
            AppsFlyer().init()
        } catch (_: Exception) {

        }
        // The analytics instance is obtained only when the literal brand string contains "huawei",
        // ignoring case. The same test also feeds the flag passed to the Synapse push handler and
        // gates the update check in onResume.
        if ("brandNG".contains("huawei", true)) {
            HiAnalytics.getInstance(this)
        }
        val toolbar: Toolbar = dataBind.activityMainBar.toolbar

        // doOnPreDraw runs once, just before the first draw, when the toolbar's measured values
        // exist. The status bar height is added both as bottom padding and to minimumHeight, so
        // the extra padding does not shrink the content area. For example, with a 72 px status bar
        // both values grow by 72 px.
        toolbar.doOnPreDraw {
            toolbar.apply {
                setPadding(
                    paddingLeft, paddingTop, paddingRight, getStatusBarHeight()
                )
                minimumHeight += getStatusBarHeight()
            }
        }

        // On API 20 and above, the bottom nav's bottom padding is forced to 0 whenever insets
        // arrive. The insets are returned as they came in, so they are not consumed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            dataBind.activityMainBar.contentLayout.vuvuBottomNav.setOnApplyWindowInsetsListener { v, insets ->
                v.updatePadding(
                    bottom = 0
                )
                insets
            }
        }
        // Synapse uses the notification library's PushHandle, passing the app_id string, the
        // activeColor LiveData and the brand flag. Vuvuzela uses this app's own
        // pushService.PushHandle, which takes only the activity.
        if (Data.currentPlatform == Platform.Synapse) {
            val push = PushHandle()
            push.init(this, getString(R.string.app_id), this, Data.activeColor, "brandNG".contains("huawei", true))
        } else {
            val push = com.evlevel.za.pushService.PushHandle()
            push.init(this)
        }


        // If the country is not known yet, an observer waits for it. The first value that fails
        // validation shows the restriction screen and removes the observer, so later values cannot
        // show it again; values that pass leave the observer attached. A true bypassRestriction
        // extra, or a brand string containing "brandHuawei", skips the restriction.
        if (Data.requestInfoCountry.value == null) { 
            Data.requestInfoCountry.observe(this) {
                if (!validateGeoLocation(it) && !intent.getBooleanExtra("bypassRestriction", false)
                    && "brandNG".contains("brandHuawei", true).not()) {
                    showRestricted()
                    Data.requestInfoCountry.removeObservers(this)
                }
            }

        } else {
            // The country is already cached, so it is checked once, synchronously, with the same
            // bypass conditions as the observer above.
            if (!validateGeoLocation(Data.requestInfoCountry.value) && !intent.getBooleanExtra("bypassRestriction", false)
                && "brandNG".contains("brandHuawei", true).not()) {
                showRestricted()
            }
        }
        // These assignments replace any views left in the companion object by an earlier instance
        // of this activity.
        drawer = dataBind.drawerLayout
        inboxCount = dataBind.activityMainBar.contentLayout.inboxCounter

        // Sets the binding's showBetslip flag to true before any other message arrives.
        postMessage(PostMessageTypes.ShowBetSlip, true)
        // Any failure while building or showing the rating prompt is ignored, so startup
        // continues.
        try {
            handleReview()
        } catch (_: Exception) {

        }

        sharedPrefs = getSharedPreferences(biometricsEnabled, MODE_PRIVATE)

        // The deep link from the launching intent is kept statically; it is null when the intent
        // carries no data URI.
        appLinkData = intent.dataString


        loggedInPrefs = Preferences.customPreference(this, "IS_LOGGED_IN")
        notificationsPrefs = Preferences.customPreference(this, "NOTIFICATIONS")
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
        // From API 33, posting notifications needs a runtime permission. The launcher is
        // registered here in onCreate, which the Activity Result API requires to happen before the
        // activity is started. Its callback ignores the user's answer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!(notificationManagerCompat.areNotificationsEnabled())) {
                // Register the permissions callback, which handles the user's response to the
                // system permissions dialog.
                requestPermissionLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The request is launched only when POST_NOTIFICATIONS has not been granted yet.
                if (notificationManager != null && ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

            }
        } else {
            // Below API 33, the stored count works as a countdown. Each launch with a non-zero
            // count lowers it by one, and once it reads 0 the in-app Notifications dialog is shown
            // on every launch while notifications stay disabled. For example, a stored 2 becomes
            // 1, then 0, and the third launch shows the dialog.
            if (notificationsPrefs?.let(Preferences::getShowNotificationsDialog) == 0) {
                if (!(notificationManagerCompat.areNotificationsEnabled())) {
                    val notificationsDialog = Notifications.newInstance()
                    notificationsDialog.show(
                        GetContext.context!!.supportFragmentManager, "NotificationsDialog"
                    )
                }

            } else {
                notificationsPrefs?.let {
                    Preferences.setShowNotificationsDialog(
                        it, notificationsPrefs?.let(Preferences::getShowNotificationsDialog)
                            ?.minus(1)!!
                    )
                }
            }
        }

        // Default drawer groups until leftNavState replaces them with the logged-in or logged-out
        // set.
        leftNavigationParentItems = arrayOf(getString(R.string.quick_links))

        val sharedPref: SharedPrefs = SharedPrefs(this, SharedPrefs.ODDS_SELECTOR)

        val langSharedPref: SharedPrefs = SharedPrefs(this, SharedPrefs.LANGUAGE_SELECTOR)



        // Both DropDownAdapter instances share one drop-down container. The selector that was
        // tapped decides which adapter is put into dataBind.adapter and filled before the panel is
        // shown.
        val adapter = DropDownAdapter(
            this, dataBind.drawerLayout, dataBind.drop.dropDownInnerContainer,
            dataBind.drop.generalDropdown, dataBind.oddsSelector
        )


        val langAdapter = DropDownAdapter(
            this, dataBind.drawerLayout, dataBind.drop.dropDownInnerContainer,
            dataBind.drop.generalDropdown, dataBind.languageSelector
        )
        // The toolbar becomes the support action bar before ActionBarDrawerToggle is built on that
        // same toolbar further down.
        setSupportActionBar(dataBind.activityMainBar.toolbar)

        // Tapping any of the four balance totals in the drawer fires the REFRESH script.
        dataBind.cashTotal.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }
        dataBind.freeTotal.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }
        dataBind.bonusTotal.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }
        dataBind.sportBonusTotal.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }

        dataBind.appVersionTitle.text = BuildConfig.VERSION_NAME

        // The push URL from the launching intent is kept in the companion object.
        if (intent.getBooleanExtra("fromPushNotification", false)) {
            pushUrl = intent.getStringExtra("pushUrl")
        }



        // The in-app push dialog appears only when the extras hold a "url" or a "messageLanguage"
        // entry. Segmented data is built only when "messageLanguage" is present; any exception
        // while parsing it, such as malformed actions JSON, leaves segmentedData null and the
        // dialog still shows. Missing string keys default to "".
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getString("url") != null || bundle.getString("messageLanguage") != null) {
                pushUrl = bundle.getString("url", "")
                val segmentedData = if (bundle.containsKey("messageLanguage")) {

                    try {
                        // An anonymous TypeToken subclass keeps the List<Action> type argument,
                        // which is erased at runtime, so Gson can build Action objects instead of
                        // generic maps.
                        val actionsType: Type = object : TypeToken<List<Action>>() {}.type
                        val actions: List<Action> = Gson().fromJson(bundle.getString("actions", ""), actionsType)
                        SegmentedPushResponse(
                            actions,
                            bundle.getString("imageUrl", ""),
                            bundle.getString("messageLanguage", ""),
                            bundle.getString("body", ""),
                            bundle.getString("title", ""),
                            bundle.getString("notificationIcon", ""),
                            bundle.getString("notificationType", "")
                        )
                    } catch (_: Exception) {
                        null
                    }

                } else {
                    null
                }
                NotificationUtils().inAppPushNotificationDialog(
                    bundle.getString("title", ""),
                    bundle.getString("description", ""),
                    bundle.getString("image", ""),
                    bundle.getString("url", ""),
                    bundle.getString("pushreadurl", ""),
                    segmentedData
                )
            }
        }

        // Tapping the container hides the drop-down with the bottom_down animation, whichever
        // adapter filled it.
        dataBind.drop.dropDownContainer.setOnClickListener {
            adapter.showAndHideDropDown(R.anim.bottom_down, View.GONE)
        }


        // The odds list is rebuilt on every tap by pairing OddsShort and OddsLong entries at the
        // same index, so OddsShort needs at least as many entries as OddsLong. For example,
        // OddsLong[1] is paired with OddsShort[1].
        dataBind.oddsSelector.setOnClickListener {
            val oddsValues = arrayListOf<DropDownElement>()

            var count = 0
            resources.getStringArray(R.array.OddsLong).forEach { it ->
                oddsValues.add(DropDownElement(resources.getStringArray(R.array.OddsShort)[count], it))
                count++
            }
            dataBind.drop.dropDownTitle.text = getString(R.string.oddsFormatTitle)
            dataBind.adapter = adapter
            adapter.submitList(oddsValues.toMutableList())
            adapter.showAndHideDropDown(R.anim.bottom_up, View.VISIBLE)
        }

        // The language options come from Data.languageData as it is at tap time, so changes to
        // that list appear on the next open.
        dataBind.languageSelector.setOnClickListener {
            dataBind.drop.dropDownTitle.text = getString(R.string.languageTitle)
            dataBind.adapter = langAdapter

            langAdapter.submitList(Data.languageData.toMutableList())
            langAdapter.showAndHideDropDown(R.anim.bottom_up, View.VISIBLE)
        }



        // The toggle is added as a drawer listener and syncState is then called, so the toolbar
        // icon matches the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            dataBind.drawerLayout,
            dataBind.activityMainBar.toolbar,
            R.string.app_name,
            R.string.app_name
        )
        dataBind.drawerLayout.addDrawerListener(toggle)

        toggle.syncState()
        // First inflation of the bottom menu. The topNavData observer clears and inflates it again
        // on every emission.
        if (Preferences.isSynapse(
                Preferences.customPreference(
                    GetContext.context!!, "isSynapse"
                )
            )
        ) {
            dataBind.activityMainBar.contentLayout.vuvuBottomNav.inflateMenu(R.menu.bottom_nav_synapse)
        } else {
            dataBind.activityMainBar.contentLayout.vuvuBottomNav.inflateMenu(R.menu.bottom_nav)
        }

        // Each topNavData emission installs a new one-row horizontal grid and a new TopNavAdapter.
        // It then clears and re-inflates the bottom menu, which discards titles and icons set
        // earlier by updateBottomNav; those changes last only if leftNavState runs after this
        // observer.
        Data.topNavData.observe(this) {
            dataBind.activityMainBar.topNavigation.layoutManager =
                GridLayoutManager(this@MainActivity, 1, RecyclerView.HORIZONTAL, false)

            dataBind.activityMainBar.topNavigation.adapter = TopNavAdapter(
                this@MainActivity, this@MainActivity, it, dataBind.activityMainBar.topNavigation,
                dataBind.activityMainBar.topNavMoreItems
            )


            // With no item animator, the list does not animate item changes when it is rebound.
            dataBind.activityMainBar.topNavigation.itemAnimator = null

            dataBind.activityMainBar.contentLayout.vuvuBottomNav.menu.clear()

            if (Preferences.isSynapse(
                    Preferences.customPreference(
                        GetContext.context!!, "isSynapse"
                    )
                )
            ) {
                dataBind.activityMainBar.contentLayout.vuvuBottomNav.inflateMenu(R.menu.bottom_nav_synapse)
            } else {
                dataBind.activityMainBar.contentLayout.vuvuBottomNav.inflateMenu(R.menu.bottom_nav)
                // Vuvuzela never shows the potential-return bar. The BetSlipCount branch of
                // postMessage also keeps it hidden on this platform.
                dataBind.activityMainBar.contentLayout.bottomPotentialReturnBar.visibility = View.GONE
            }


            (dataBind.activityMainBar.contentLayout.vuvuBottomNav[0] as BottomNavigationMenuView)[2]
                .setBackgroundColor(Color.parseColor(Data.activeColor.value))

        }

        // Empty or null lists are skipped. Data.isLoggedIn must already hold a value, because the
        // !! throws otherwise.
        Data.verticalNavData.observe(this) {
            if (!it.isNullOrEmpty()) {
                leftNavState(Data.isLoggedIn.value!!, it)
            }
        }
        // Exposes the top navigation list to other classes through the companion object.
        topNav = dataBind.activityMainBar.topNavigation
        // Opens the login dialog with an empty argument and closes the drawer, so the dialog is
        // not covered by it.
        dataBind.drawerLogin.setOnClickListener {
            val loginDialog = LoginDialog.newInstance("")
            loginDialog.show(this.supportFragmentManager, "LoginDialog")
            dataBind.drawerLayout.closeDrawer(GravityCompat.START)
        }
        dataBind.drawerRegister.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REG)
            dataBind.drawerLayout.closeDrawer(GravityCompat.START)
        }

        dataBind.activityMainBar.toolbarRegister.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REG)
        }
        dataBind.activityMainBar.toolbarBetslip.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BETSLIP)
        }
        dataBind.activityMainBar.toolbarProfile.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.ACCOUNT)
        }
        // The logo navigates to "/sport" as a TOP navigation event.
        dataBind.activityMainBar.mainLogo.setOnClickListener {
            HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.TOP, "/sport")
        }

        // Passing forOpen = true lets openNavigation expand when the label reads "More" and
        // collapse otherwise.
        dataBind.activityMainBar.topNavMoreItems.setOnClickListener {
            openNavigation(dataBind.activityMainBar.topNavMoreItems, dataBind.activityMainBar.topNavigation, true)
        }
        dataBind.activityMainBar.topSearch.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.SEARCH)
        }
        dataBind.activityMainBar.toolbarLogin.setOnClickListener {
            val loginDialog = LoginDialog.newInstance("")
            loginDialog.show(this.supportFragmentManager, "LoginDialog")
        }

        // The dialog is created only when both the binding's balance and the view model's
        // isBalanceHidden are non-null; otherwise the tap does nothing.
        dataBind.activityMainBar.toolbarMore.setOnClickListener {
            val balancesDialog = BalancesDialog.newInstance(dataBind.balance ?: return@setOnClickListener, dataBind.mainViewModel?.isBalanceHidden ?: return@setOnClickListener)
            balancesDialog.show(this.supportFragmentManager, "BalancesDialog")
        }
        dataBind.activityMainBar.toolbarCashTitle.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }

        // Every tap first hides the "more" panel. Actions run only when NetworkMonitorUtil reports
        // a network. The listener always returns true, so the tapped item becomes selected even
        // offline, when nothing else happens.
        dataBind.activityMainBar.contentLayout.vuvuBottomNav.setOnItemSelectedListener {
            Utils().animateHide(dataBind.activityMainBar.contentLayout.vuvuMoreOuter)

            if (NetworkMonitorUtil(GetContext.context!!).hasNetwork()) {
                when (it.itemId) {
                    // Synapse always opens the "more" panel. On Vuvuzela, leftNavState titles this
                    // item with the inbox string when there are no Bottom pillars; that title
                    // makes the tap navigate, and any other title opens the panel.
                    R.id.moreMenu -> {
                        if (Preferences.isSynapse(
                                Preferences.customPreference(
                                    GetContext.context!!, "isSynapse"
                                )
                            )
                        ) {
                            Utils().animateShow(dataBind.activityMainBar.contentLayout.vuvuMoreOuter)
                        } else {
                            if (it.title == getString(R.string.inbox)) {
                                HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.BOTTOM, null, it.itemId)
                            } else {
                                Utils().animateShow(dataBind.activityMainBar.contentLayout.vuvuMoreOuter)
                            }
                        }
                    }

                    // Each item ID serves two platforms: Synapse fires a script, while Vuvuzela
                    // hands the item ID to HandleActiveLinks as a BOTTOM navigation event.
                    R.id.SignUpOrBetslip -> {
                        if (Preferences.isSynapse(
                                Preferences.customPreference(
                                    GetContext.context!!, "isSynapse"
                                )
                            )
                        ) {
                            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BETSLIP)
                        } else {
                            HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.BOTTOM, null, it.itemId)
                        }


                    }

                    R.id.searchOrSignUp -> {
                        if (Preferences.isSynapse(
                                Preferences.customPreference(
                                    GetContext.context!!, "isSynapse"
                                )
                            )
                        ) {
                            // The logged-in and logged-out actions match the Deposit and Sign Up
                            // labels that leftNavState gives this item on Synapse.
                            if (Data.isLoggedIn.value == true) {
                                SportsBookFun().handleScript(SportsBookFun.ScriptToFire.DEPOSITS)
                            } else {
                                SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REG)
                            }
                        } else {
                            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.SEARCH)
                        }
                    }

                    R.id.promosOrTopEvents -> {
                        if (Preferences.isSynapse(
                                Preferences.customPreference(
                                    GetContext.context!!, "isSynapse"
                                )
                            )
                        ) {
                            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.TOPEVENTS)
                        } else {
                            HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.BOTTOM, null, it.itemId)
                        }
                    }

                    R.id.chatOrPromos -> {
                        if (Preferences.isSynapse(
                                Preferences.customPreference(
                                    GetContext.context!!, "isSynapse"
                                )
                            )
                        ) {
                            // Logged-in Synapse users get the inbox, matching the Notifications
                            // label set in leftNavState; logged-out users go to "/promotions".
                            if (Data.isLoggedIn.value == true) {
                                Utils().loadInbox()
                            } else {
                                HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.TOP, "/promotions")
                            }
                        } else {
                            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.CHAT)
                        }
                    }
                }
            }
            true
        }

        // Each colour emission recolours the login and register buttons, the bet-now button, the
        // betslip counter tint and the third bottom item. Color.parseColor throws on strings it
        // cannot parse, so the value must be a colour string such as "#RRGGBB". The boolean passed
        // to changeSolidOrStroke is true for both login buttons and false for register and
        // bet-now.
        Data.activeColor.observe(this) {
            ChangeColour().changeSolidOrStroke(
                dataBind.drawerLogin.background as StateListDrawable, it, true
            )

            ChangeColour().changeSolidOrStroke(
                dataBind.activityMainBar.toolbarLogin.background as StateListDrawable, it, true
            )

            ChangeColour().changeSolidOrStroke(
                dataBind.activityMainBar.toolbarRegister.background as StateListDrawable, it,
                false
            )

            ChangeColour().changeSolidOrStroke(
                dataBind.drawerRegister.background as StateListDrawable, it, false
            )

            ChangeColour().changeSolidOrStroke(
                dataBind.activityMainBar.contentLayout.potentialBetNow.background as StateListDrawable, it, false
            )
            KitKatSupport().handleBackgroundTint(dataBind.activityMainBar.betslipCounter)


            dataBind.activityMainBar.toolbarLogin.setTextColor(Color.parseColor(it))
            dataBind.drawerLogin.setTextColor(Color.parseColor(it))
            (dataBind.activityMainBar.contentLayout.vuvuBottomNav[0] as BottomNavigationMenuView)[2]
                .setBackgroundColor(Color.parseColor(it))
            // This reads the posted LiveData value, not the preference. On an emission that
            // arrives before the value posted in onCreate has been applied, the balance title
            // colours are left unchanged.
            if (dataBind.isSynapse?.isSynapseEnabled?.value == true) {
                dataBind.activityMainBar.toolbarCashTitle.setTextColor(Color.parseColor(it))
                dataBind.cashTitle.setTextColor(Color.parseColor(it))
                dataBind.freeTitle.setTextColor(Color.parseColor(it))
                dataBind.bonusTitle.setTextColor(Color.parseColor(it))

            }
        }

        // The app bar slides by the drawer width times the slide offset, so it moves along with
        // the drawer. For example, a 300 px drawer at offset 0.5 shifts it by 150 px. The other
        // callbacks do nothing.
        dataBind.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                dataBind.activityMainBar.appBarMain.translationX = drawerView.width * slideOffset

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })



        // Shows the saved odds label, or the decimal default when none is saved. Any exception
        // while reading it is ignored.
        try {
            if (sharedPref.oddsSelectedType.isNullOrEmpty()) dataBind.oddsSelector.setText(resources.getString(R.string.decimal_odds))
            else dataBind.oddsSelector.setText(sharedPref.oddsSelectedType)
        } catch (_: Exception) {
        }
        // The locale key is found by matching the saved label against each language entry's
        // dropDownValue. If no entry matches, toString on the null key passes the text "null" to
        // setLocale.
        if (langSharedPref.languageSelectedType.isNullOrEmpty()) {
            dataBind.languageSelector.setText("English")
        } else {
            dataBind.languageSelector.setText(langSharedPref.languageSelectedType)

            // Called from the main thread, runOnUiThread runs the block immediately rather than
            // queueing it.
            runOnUiThread {
                LocaleManager().setLocale(
                    this, Data.languageData.find { item ->
                        item.dropDownValue == dataBind.languageSelector.text.toString()
                    }?.dropDownKey.toString()
                )
            }
        }

        // Registered once per onCreate; the listener stays for the life of the window.
        initKeyBoardListener()

        // The language picker is hidden when there are fewer than two languages or on Synapse. For
        // example, with a single language entry it never appears.
        if (Data.languageData.size < 2 || Data.currentPlatform == Platform.Synapse) {
            dataBind.languageSelectorTitle.visibility = View.GONE
            dataBind.languageSelector.visibility = View.GONE
        }

        // The flag is looked up by treating Data.countryFlag as a drawable resource name.
        // getIdentifier returns 0 when no drawable has that name, and the flag is then hidden.
        if (Data.countryFlag.isNullOrEmpty()) {
            dataBind.activityMainBar.countryFlag.visibility = View.GONE
        } else {
            try {
                dataBind.activityMainBar.countryFlag.visibility = View.VISIBLE
                val resID = resources.getIdentifier(
                    Data.countryFlag.toString(), "drawable", this.packageName
                )
                if (resID == 0) {
                    dataBind.activityMainBar.countryFlag.visibility = View.GONE
                } else {
                    dataBind.activityMainBar.countryFlag.setBackgroundResource(resID)

                }
            } catch (_: Exception) {
            }

        }

        // Tapping either the panel title or the backdrop hides the "more" panel.
        dataBind.activityMainBar.contentLayout.vuvuMoreItemsTitle.setOnClickListener {
            Utils().animateHide(dataBind.activityMainBar.contentLayout.vuvuMoreOuter)
        }

        dataBind.activityMainBar.contentLayout.vuvuMoreOuter.setOnClickListener {
            Utils().animateHide(dataBind.activityMainBar.contentLayout.vuvuMoreOuter)
        }

        dataBind.activityMainBar.toolbarChat.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.CHAT)
        }
        // Reads the current hidden flag and treats false or null as visible. A visible balance is
        // masked with asterisks; a hidden one is restored from the bound cash balance as HTML. The
        // flag is then negated with !!, so it must already hold a value, and postValue applies the
        // new value later.
        dataBind.activityMainBar.toolbarShowBalance.setOnClickListener {
            if (dataBind.mainViewModel?.isBalanceHidden?.value != true) {
                dataBind.activityMainBar.toolbarCash.text = "*****"
            } else {
                val cashBalance = dataBind.balance?.data?.cashBalance
                dataBind.activityMainBar.toolbarCash.setHtmlText(cashBalance.toString())
            }
            dataBind.mainViewModel?.isBalanceHidden?.postValue(!dataBind.mainViewModel?.isBalanceHidden?.value!!)
        }


    }

    /**
     * Refreshes Data.inboxData and hands it to the push library, then observes the unread count it
     * returns and starts SignalR with an intent that targets this activity. leftNavState calls
     * this only for logged-in Synapse sessions.
     */
    private fun initInbox() {
        val data = Data()
        data.updateInboxData()

        PushHandle().updateInboxRequestDataObject(Data.inboxData)
        PushHandle().initInboxNotification(this, Data.inboxData)
            .observe(this) { msgCount: Int? ->
                runOnUiThread {
                    // A null count changes nothing. A positive count, for example 3, shows a badge
                    // reading 3 in the active colour on chatOrPromos, and 0 hides the badge.
                    if (msgCount != null) {
                        val text = if (msgCount > 0) {
                            msgCount.toString()
                        } else {
                            null
                        }
                        val badge: BadgeDrawable = dataBind.activityMainBar.contentLayout.vuvuBottomNav.getOrCreateBadge(R.id.chatOrPromos)
                        if (text != null) {
                            badge.apply {
                                number = text.toInt()
                                backgroundColor = Color.parseColor(Data.activeColor.value)
                                isVisible = true
                            }
                        } else {
                            badge.isVisible = false
                        }
                    }
                }
            }

        PushHandle().initSignalR(this, Intent(GetContext.context, MainActivity::class.java))
    }

    /**
     * A forced update check runs when a stored appVersion exists, isForcedCheck is true and the
     * stored value differs from VERSION_CODE. The comparison is textual, so a stored "57" equals a
     * version code of 57. Exceptions are swallowed, and the branch is skipped when the brand
     * string contains "huawei".
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!"brandNG".contains("huawei", true)) {
                if (!UpdateToLatest.appVersion.isNullOrBlank() && UpdateToLatest.isForcedCheck == true) {
                    if (UpdateToLatest.appVersion != BuildConfig.VERSION_CODE.toString()) {
                        val updateToLatest = UpdateToLatest()
                        updateToLatest.checkLatestVersion(
                            this,
                            GetContext.context?.getString(R.string.region_code).toString(),
                            this,
                            null,
                            false
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
        // When the topMainNavigation app bar is hidden on resume, launchGame(true) is applied
        // again.
        if (GetContext.context?.findViewById<AppBarLayout>(R.id.topMainNavigation)?.isVisible == false) {
            launchGame(true)

        }

    }

    /**
     * The state is kept in the label text. The list expands only when the label reads "More" and
     * forOpen is true; every other call collapses it. Passing forOpen = false therefore always
     * collapses, whatever the label says.
     */
    fun openNavigation(moreText: AppCompatTextView, topNavView: RecyclerView, forOpen: Boolean = false) {
        if (moreText.text.toString() == "More" && forOpen) {
            moreText.text = "Less"
            moreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_up, 0, 0)
            TopNavAdapter.setStretchView(true)
            topNavView.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
            // One decoration is added per expand; the collapse branch removes the decoration at
            // index 0, pairing each add with one removal.
            topNavView.addItemDecoration(ItemOffsetDecoration(this, R.dimen.item_offset))

        } else {
            moreText.text = "More"
            moreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_down, 0, 0)
            TopNavAdapter.setStretchView(false)
            // A layout manager must already be set; the topNavData observer installs one. The
            // collapse work is skipped when the list already scrolls horizontally.
            if (!topNavView.layoutManager!!.canScrollHorizontally()) {
                topNavView.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
                if (topNavView.itemDecorationCount > 0) {
                    topNavView.removeItemDecorationAt(0)
                }
            }
        }


    }


    /**
     * super.onBackPressed is never called, so back never finishes the activity through this path.
     * With a game launched it goes home to the platform's path; otherwise it asks for GoBack.
     * launchGame(false) runs in both cases.
     */
    override fun onBackPressed() {
        if (gameLaunched) {
            if (Preferences.isSynapse(
                    Preferences.customPreference(
                        GetContext.context!!, "isSynapse"
                    )
                )
            ) {
                sportsBookListener(
                    UrlType.GoHome, "/sport/soccer/highlights"
                )
            } else {
                sportsBookListener(
                    UrlType.GoHome, "/sport"
                )
            }
        } else {
            sportsBookListener(
                UrlType.GoBack, null
            )
        }
        launchGame(false)
    }

    /**
     * Builds the drawer's group titles and the child lists for each group, and sets bottom labels
     * for the login state. The unchecked casts hold because the standard filter collects its
     * results into an ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    private fun leftNavState(isLoggedIn: Boolean, leftNavData: ArrayList<Pillar>) {
        val expandableListDetail = HashMap<String, ArrayList<Pillar>>()

        if (isLoggedIn) {
            leftNavigationParentItems = arrayOf(
                getString(R.string.my_account), getString(R.string.customer_hub), getString(R.string.quick_links)
            )

            // The logout pillar is appended to the list passed in, which is the value held by
            // Data.verticalNavData. The codeName check stops repeated emissions from adding it
            // twice.
            if (!leftNavData.any { it.codeName == getString(R.string.logout) }) {
                leftNavData.add(
                    Pillar(null, null, null, getString(R.string.logout), null, "synapse.logout", true, null, null, null,
                        "", null, "20", LayoutName.Left, "", true, false
                    )
                )

            }
            // A pillar lands in My Account when isAccount is true, and in Quick Links whenever
            // isAccount is false. So a customer-hub pillar that is not an account item shows under
            // both Customer Hub and Quick Links.
            expandableListDetail[getString(R.string.my_account)] = leftNavData.filter { it.isAccount } as ArrayList<Pillar>

            expandableListDetail[getString(R.string.customer_hub)] = leftNavData.filter { it.isCustomerHub } as ArrayList<Pillar>

            expandableListDetail[getString(R.string.quick_links)] = leftNavData.filter { !it.isAccount } as ArrayList<Pillar>

            // These labels match the bottom-nav click handling: Synapse gets Notifications and
            // Deposit, and Vuvuzela gets My Bets and Deposit.
            if (Preferences.isSynapse(
                    Preferences.customPreference(
                        GetContext.context!!, "isSynapse"
                    )
                )
            ) {
                updateBottomNav(R.id.chatOrPromos, "Notifications", R.drawable.bottom_notifications)
                updateBottomNav(R.id.searchOrSignUp, getString(R.string.deposit), R.drawable.bottom_deposit)
            } else {
                updateBottomNav(R.id.promosOrTopEvents, getString(R.string.my_bets), R.drawable.ic_my_bets)
                updateBottomNav(R.id.SignUpOrBetslip, getString(R.string.deposit), R.drawable.ic_deposit_funds)
            }


            // The inbox starts only for logged-in Synapse sessions. A failure is printed and does
            // not stop the drawer from being built.
            if (Data.currentPlatform == Platform.Synapse) {
                try {
                    initInbox()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Logged-out users see only the Quick Links group, filled with every non-account
            // pillar.
            leftNavigationParentItems = arrayOf(getString(R.string.quick_links))

            expandableListDetail[getString(R.string.quick_links)] = leftNavData.filter { !it.isAccount } as ArrayList<Pillar>
            if (Preferences.isSynapse(
                    Preferences.customPreference(
                        GetContext.context!!, "isSynapse"
                    )
                )
            ) {
                updateBottomNav(R.id.chatOrPromos, getString(R.string.promos), R.drawable.bottom_promos)
                updateBottomNav(R.id.searchOrSignUp, getString(R.string.sign_up), R.drawable.bottom_sign_up)
            } else {
                updateBottomNav(R.id.promosOrTopEvents, getString(R.string.promos), R.drawable.ic_promos)
                updateBottomNav(R.id.SignUpOrBetslip, getString(R.string.sign_up), R.drawable.ic_sign_up)
            }
        }
        // With no Bottom pillars, the more item is relabelled Inbox, the title the Vuvuzela bottom
        // handler checks. Otherwise the pillars fill a one-column list inside the "more" panel.
        val data = Data.allNavData?.pillars?.let { pillars -> pillars.toMutableList().filter { it.layoutName == LayoutName.Bottom } }

        dataBind.let {
            if (data.isNullOrEmpty()) {
                updateBottomNav(R.id.moreMenu, getString(R.string.inbox), R.drawable.ic_inbox)
            } else {
                BottomLinksAdapter(dataBind.activityMainBar.contentLayout.vuvuMoreOuter).also { adapter ->
                    dataBind.activityMainBar.contentLayout.vuvuBottomMoreItems.layoutManager = GridLayoutManager(
                        GetContext.context, 1
                    )
                    dataBind.activityMainBar.contentLayout.vuvuBottomMoreItems.adapter = adapter


                    dataBind.activityMainBar.contentLayout.vuvuBottomMoreItems.itemAnimator = null

                    adapter.submitList(Data.allNavData?.pillars?.let { it.toMutableList().filter { it.layoutName == LayoutName.Bottom } })

                }
            }
        }


        // A new adapter is built on every call. leftNavigationParentItems is set in both branches
        // above, so the !! holds. expandGroup(0) opens My Account when logged in and Quick Links
        // otherwise.
        leftNavAdapter = LeftNavAdapter(
            dataBind.drawerLayout, this, expandableListDetail, leftNavigationParentItems!!
        )

        dataBind.leftNavItems.setAdapter(leftNavAdapter)

        dataBind.leftNavItems.expandGroup(0)



    }

    /**
     * The ID must exist in the currently inflated bottom menu, because the result of findItem is
     * used without a null check.
     */
    private fun updateBottomNav(
        id: Int, newTitle: String, newIcon: Int
    ) {
        dataBind.activityMainBar.contentLayout.vuvuBottomNav.menu.findItem(id).apply {
            title = newTitle
            icon = AppCompatResources.getDrawable(this@MainActivity, newIcon)
        }
    }

    /**
     * Reached only when the activity handles configuration changes itself. On non-Synapse builds
     * it reloads every visible label from resources so the text follows a new locale, picking
     * login-dependent titles as leftNavState does. super is called afterwards in every case.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (!Preferences.isSynapse(
                Preferences.customPreference(
                    this, "isSynapse"
                )
            )
        ) {
            dataBind.activityMainBar.toolbarLogin.text = getString(R.string.login)
            dataBind.activityMainBar.toolbarRegister.text = getString(R.string.sign_up)

            dataBind.activityMainBar.contentLayout.vuvuBottomNav.menu.apply {
                findItem(R.id.promosOrTopEvents).title =
                    if (Data.isLoggedIn.value == true) getString(R.string.my_bets) else getString(R.string.promos)
                findItem(R.id.SignUpOrBetslip).title =
                    if (Data.isLoggedIn.value == true) getString(R.string.deposit) else getString(R.string.sign_up)
                findItem(R.id.chatOrPromos).title = getString(R.string.chat)
                findItem(R.id.searchOrSignUp).title = getString(R.string.search)
            }
            dataBind.activityMainBar.toolbarCashTitle.text = getString(R.string.cash)
            val sharedPref = SharedPrefs(this, SharedPrefs.ODDS_SELECTOR)
            dataBind.oddsSelector.setText(
                if (sharedPref.oddsSelectedType.isNullOrEmpty()) getString(R.string.decimal_odds) else sharedPref.oddsSelectedType
            )
            dataBind.languageSelectorTitle.text = getString(R.string.languageTitleColon)
            dataBind.oddsSelector.hint = getString(R.string.oddsFormatTitle)
            dataBind.oddSelectorTitle.text = getString(R.string.oddsFormatTitleColon)
            dataBind.drawerLogin.text = getString(R.string.login)
            dataBind.drawerRegister.text = getString(R.string.sign_up)
        }

        super.onConfigurationChanged(newConfig)

    }

    /**
     * Keeps the bottom nav hidden while the on-screen keyboard or a launched game is showing.
     */
    private fun initKeyBoardListener() {
        // Register global layout listener

        val decorView = window.decorView

        // Get global layout observer
        val observer = decorView.viewTreeObserver
        // Called whenever the layout changes, e.g. when the keyboard pops up or hides
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass of the window and reads IME visibility from the root
            // window insets. Missing insets count as keyboard hidden.
            override fun onGlobalLayout() {
                val keyboardShown = ViewCompat.getRootWindowInsets(decorView)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                dataBind.activityMainBar.contentLayout.vuvuBottomNav.visibility =
                    if (keyboardShown || gameLaunched) View.GONE else View.VISIBLE
            }
        })
    }


    /**
     * value is untyped, and each branch casts it to the type that message expects; a value of the
     * wrong type throws ClassCastException. Message types without a branch are ignored.
     */
    override fun postMessage(name: PostMessageTypes, value: Any) {
        when (name) {
            PostMessageTypes.HasFica -> {
                dataBind.mainViewModel?._hasFica?.postValue(value as Boolean)
            }

            // On Synapse, a bet being edited with a count above 0 attaches the edit overlay.
            // Otherwise a black badge on SignUpOrBetslip shows the count, visible only above 0,
            // and the overlay is removed. On Vuvuzela the badge is removed.
            PostMessageTypes.BetSlipCount -> {
                val betSlipResponse = value as BetSlipResponse

                if (Data.currentPlatform == Platform.Synapse) {
                    if (value.data?.isEditingBet == true) {
                        if (value.data.count > 0) {
                            addEditBetslipView(true)
                        } else {
                            addEditBetslipView(false)
                        }
                    } else {
                        dataBind.activityMainBar.contentLayout.vuvuBottomNav.getOrCreateBadge(R.id.SignUpOrBetslip).apply {
                            number = value.data?.count ?: 0
                            backgroundColor = Color.parseColor("#000000")
                            isVisible = value.data!!.count > 0
                        }
                        addEditBetslipView(false)


                    }
                } else {
                    dataBind.activityMainBar.contentLayout.vuvuBottomNav.removeBadge(R.id.SignUpOrBetslip)
                }
                // The toolbar counter shows the count as text, or the literal "null" when the
                // response carries none.
                GetContext.context?.findViewById<AppCompatTextView>(R.id.betslipCounter)?.text = value.data?.count?.toString() ?: "null"

                // The potential-return bar hides when the response sets display to true, on
                // Vuvuzela, or while a game is launched.
                val hide = value.data?.display == true || Data.currentPlatform == Platform.Vuvuzela || gameLaunched

                if (hide) {
                    Utils().animateHide(dataBind.activityMainBar.contentLayout.bottomPotentialReturnBar)
                } else {
                    when {
                        // Reaching this check needs non-null data because of the !!. The bar shows
                        // only for Synapse with a count above 0.
                        value.data?.count!! > 0 && Data.currentPlatform == Platform.Synapse -> {
                            Utils().animateShow(dataBind.activityMainBar.contentLayout.bottomPotentialReturnBar)
                            val contentLayout = dataBind.activityMainBar.contentLayout
                            contentLayout.potentialLeftTop.text = betSlipResponse.data.leftTop
                            contentLayout.potentialLeftBottom.text = betSlipResponse.data.leftBottom
                            contentLayout.potentialCenter.text = betSlipResponse.data.center
                            // With a non-blank rightTop, the top line shows the potential_was text
                            // struck through and the bottom line uses potential_now. With a blank
                            // rightTop, the top line is hidden and rightBottom is shown as it is.
                            if (betSlipResponse.data.rightTop.isNullOrBlank()) {
                                contentLayout.potentialRightTop.visibility = View.GONE
                            } else {
                                contentLayout.potentialRightTop.apply {
                                    text = getString(R.string.potential_was, getString(R.string.synapse_was), betSlipResponse.data.rightTop)
                                    // Assigning paintFlags replaces every existing flag with
                                    // strike-through only; it does not add to them.
                                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                }

                                contentLayout.potentialRightTop.visibility = View.VISIBLE
                            }
                            contentLayout.potentialRightBottom.text = if (betSlipResponse.data.rightTop.isNullOrBlank()) {
                                betSlipResponse.data.rightBottom
                            } else {
                                getString(R.string.potential_now, getString(R.string.synapse_now), betSlipResponse.data.rightBottom)
                            }

                            // The click listener is replaced on each message, so only the latest
                            // one fires STRIKEBET.
                            dataBind.activityMainBar.contentLayout.potentialBetNow.setOnClickListener {
                                SportsBookFun().handleScript(SportsBookFun.ScriptToFire.STRIKEBET)
                            }
                        }

                        else -> {
                            Utils().animateHide(dataBind.activityMainBar.contentLayout.bottomPotentialReturnBar)

                        }

                    }
                }
            }

            PostMessageTypes.ShowBetSlip -> {
                dataBind.showBetslip = value as Boolean
            }

            // The binding always gets the new balance. An open BalancesDialog, found by its tag,
            // is updated too.
            PostMessageTypes.UpdateBalance -> {
                dataBind.balance = value as BalanceResponse?
                (supportFragmentManager.findFragmentByTag("BalancesDialog") as BalancesDialog?)?.updateBalance(value as BalanceResponse)
            }

            // true shows the overlay, asks the view model for a maintenance key if none is stored,
            // cancels any running timer and starts a new 30-second reload timer. false hides the
            // overlay and cancels the timer. A non-Boolean value only cancels the timer. View
            // changes go through runOnUiThread whatever thread called postMessage.
            PostMessageTypes.ShowMaintenance -> {
                if (value is Boolean) {
                    if (value == true) {

                        runOnUiThread {
                            dataBind.mainMaintenanceContainer.mainMaintenanceView.visibility = if (value == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            if (MainViewModel.maintenanceKey.isNullOrEmpty()) {
                                dataBind.mainViewModel?.maintenanceKey(Data.baseUrlClean())
                            }
                            if (maintenanceTimer != null) {
                                maintenanceTimer?.cancel()
                            }
                            checkMaintenance()
                        }
                    } else runOnUiThread {
                        dataBind.mainMaintenanceContainer.mainMaintenanceView.visibility = View.GONE
                        if (maintenanceTimer != null) {
                            maintenanceTimer?.cancel()
                        }
                    }


                } else {
                    if (maintenanceTimer != null) {
                        maintenanceTimer?.cancel()
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The edit view is attached to the third item of the bottom menu view. It is removed before
     * being added because addView throws when the child already has a parent; removing a view that
     * is not attached does nothing.
     */
    private fun addEditBetslipView(addView: Boolean) {
        val parentView: BottomNavigationItemView =
            (dataBind.activityMainBar.contentLayout.vuvuBottomNav[0] as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView
        if (editBetslipView == null) {
            editBetslipView = LayoutInflater.from(this).inflate(R.layout.edit_betslip, parentView, false)
        }
        if (addView) {
            parentView.removeView(editBetslipView)
            parentView.addView(editBetslipView)
        } else {
            parentView.removeView(editBetslipView)
        }

    }

    /**
     * A null close expands open, or group 0 when open is also null. A null open collapses close.
     * With both set, open is expanded first and then close is collapsed.
     */
    override fun leftGroupClicked(close: Int?, open: Int?) {
        if (close == null) {
            dataBind.leftNavItems.expandGroup(open ?: 0)
        } else if (open == null) {
            dataBind.leftNavItems.collapseGroup(close)
        } else {
            dataBind.leftNavItems.expandGroup(open)
            dataBind.leftNavItems.collapseGroup(close)
        }


    }

    /**
     * The Timer runs on its own thread, first after 30 000 ms and then every 30 000 ms, and posts
     * a Reload to the main thread. Started at t = 0, it reloads at 30 s, 60 s and so on until
     * cancelled.
     */
    private fun checkMaintenance() {
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    sportsBookListener(
                        UrlType.Reload, null
                    )
                }
            }
        }, 30000L, 30000L)
        maintenanceTimer = timer
    }

    /**
     * Cancelling the timer stops reloads from being posted to this activity after it is destroyed.
     */
    override fun onDestroy() {
        maintenanceTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Follows the same path as onNewIntent: query parameters are appended, then the result is
     * loaded as a URL.
     */
    override fun onButtonClick(url: String?) {
        sportsBookListener(
            UrlType.LoadUrl, AddQueryParams().addQueryParams(url.toString())
        )
    }


    /**
     * The prompt is skipped only when the context is both destroyed and finishing, when the app is
     * in the background, or when the brand string contains "Huawei". The login value is cut at its
     * first "|", so "a|b" yields "a". Failures while showing the prompt are ignored.
     */
    private fun handleReview() {
        if (!"brandNG".contains("Huawei", true) && !(GetContext.context!!.isDestroyed && GetContext.context!!.isFinishing) && !Utils.isAppIsInBackground(
                GetContext.context!!
            )
        ) {
            val data = PlayerData(
                BuildConfig.VERSION_NAME,
                GetContext.context?.getString(R.string.region_code).toString(),
                Data.loginVal?.substringBefore("|") ?: "",
                "",
                Data.phoneNumber ?: "",
                Data.activeColor,
                Data.languageId
            )
            try {
                val ratingFragment = RatingFragment.newInstance(
                    GetContext.context!!, data, "Synapse"
                )
                ratingFragment.show(supportFragmentManager, "RatingFragment")
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Case-insensitive match against region_code. A null response or a null countryCode yields
     * false, which counts as restricted.
     */
    private fun validateGeoLocation(requestInfoResponse: RequestInfoResponse?): Boolean {
        return requestInfoResponse?.countryCode.equals(
            getString(R.string.region_code), true
        )
    }

    /**
     * Reuses the network-failure overlay with restriction texts, hides its submit button, and
     * makes exit call finishAffinity, which closes every activity in this task.
     */
    private fun showRestricted() {
        var logoTaps = 0
        dataBind.mainNetwork.networkContainerFail.visibility = View.VISIBLE
        dataBind.mainNetwork.networkFailTitle.text = getString(R.string.sorry)
        dataBind.mainNetwork.networkFailDescription.text = getString(R.string.restricted_title)
        dataBind.mainNetwork.networkFailSubDescription.text = getString(R.string.restricted_ip)
        dataBind.mainNetwork.networkFailInputTitle.text = getString(R.string.restricted_support)
        dataBind.mainNetwork.networkFailSubmit.visibility = View.GONE
        dataBind.mainNetwork.networkFailExit.setTextColor(Color.parseColor("#ffffff"))
        dataBind.mainNetwork.networkFailExit.setOnClickListener { finishAffinity() }
        (dataBind.mainNetwork.networkFailExit.background as StateListDrawable).apply {
            Utils.changeSolidOrStroke(this, "#439539", false)
        }
        // Tapping the logo ten times dismisses the restriction screen
        dataBind.mainNetwork.networkFailLogo.setOnClickListener {
            // logoTaps is local to each showRestricted call, so the count restarts whenever the
            // screen is shown again. The first ten taps raise it from 0 to 10, and the eleventh
            // hides the overlay.
            if (logoTaps == 10) {
                dataBind.mainNetwork.networkContainerFail.visibility = View.GONE
            } else {
                logoTaps++
            }
        }

    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when that identifier
     * is missing.
     */
    private fun getStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Nothing happens when the update checker reports that no update is needed.
     */
    override fun onNoUpdate() {
    }

    /**
     * Wraps the push data into an Action of component, url and title. toString turns any null
     * field into the text "null".
     */
    override fun onLinkClick(pushNotificationData: PushNotificationData) {
        HandleActiveLinks().handleCtaComponent(Action(pushNotificationData.component.toString(), pushNotificationData.url.toString(), pushNotificationData.title.toString()))
    }

}
