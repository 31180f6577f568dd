/*
 * Drives an expandable navigation drawer: group headers come from the parents array and child rows
 * from the children map's Pillar lists, looked up by group name. Group header taps are forwarded
 * to the hosting context as close/open index pairs, with the companion's currentOpenGroup shared
 * by every adapter instance. Header shadows depend on expandCount, which each getGroupView call
 * updates, so the result depends on the order in which headers are bound. Child taps need network.
 * With it, a tap logs the user out, fires the banking script or passes the row's url to
 * HandleActiveLinks, and each path closes the drawer.
 */
package com.evlevel.za.ui.adapters

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.BaseExpandableListAdapter
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.classes.NetworkMonitorUtil
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.databinding.LeftNavChildItemsBinding
import com.evlevel.za.databinding.LeftNavGroupItemsBinding
import com.evlevel.za.models.Pillar
import com.evlevel.za.objects.Preferences
import com.evlevel.za.ui.views.home.HomeFragment
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap

/**
 * The context passed in must implement LeftGroupClicked and LifecycleOwner, because header taps
 * and logout tinting cast it to both.
 */
class LeftNavAdapter(
    private val drawerLayout: DrawerLayout,
    internal var context: Context,
    private val children: HashMap<String, ArrayList<Pillar>>,
    private val parents: Array<String>
) : BaseExpandableListAdapter(), HomeFragment.SportsBookListener {

    /**
     * Reassigned on every child bind, so a logout tap uses whichever preferences the most recent
     * bind stored.
     */
    private var loggedInPrefs: SharedPreferences? = null
    private var logoutTint: Observer<String>? = null

    override fun getGroupCount(): Int {
        // The count comes from the map, while every lookup indexes parents, so parents needs at
        // least this many entries, each a key in children.
        return children.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws NullPointerException if the group name has no entry in children.
        return children[parents[groupPosition]]!!.size
    }

    override fun getGroup(parent: Int): Any {
        return parents[parent]
    }

    override fun getChild(parent: Int, child: Int): Any {
        return children[parents[parent]]?.get(child)!!
    }

    override fun getGroupId(parent: Int): Long {
        return parent.toLong()
    }

    override fun getChildId(parent: Int, child: Int): Long {
        // Only the child position is returned, so ids repeat across groups; hasStableIds reports
        // false.
        return child.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Starts at 1 and carries state from one header bind to the next.
     */
    private var expandCount: Int = 1

    override fun getGroupView(
        parent: Int,
        isExpanded: Boolean,
        convertView: View?,
        parentview: ViewGroup
    ): View {

        // convertView is ignored, so each call inflates a new header.
        val mbinding =
            LeftNavGroupItemsBinding.inflate(LayoutInflater.from(context), parentview, false)

        // An out-of-range index is swallowed and leaves the layout's default title.
        try {
            mbinding.groupTitle.text = parents[parent]
        } catch (e: Exception) {
        }

        if (isExpanded) {

            // Trace for headers bound in order with group 0 expanded: group 1 drops 2 to 1 and
            // gets a top shadow, and group 2 drops 1 to 0 and gets none.
            expandCount = 2

            mbinding.navTopShadow.visibility = View.GONE
            mbinding.navBottomShadow.visibility = View.VISIBLE

            mbinding.groupTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
        } else {
            expandCount -= 1

            // Group 0 never shows a top shadow when collapsed.
            if (expandCount > 0 && parent != 0 ) {
                mbinding.navTopShadow.visibility = View.VISIBLE
                mbinding.navBottomShadow.visibility = View.GONE
            } else {
                mbinding.navTopShadow.visibility = View.GONE
                mbinding.navBottomShadow.visibility = View.GONE
            }

            mbinding.groupTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_vuvu, 0)
        }

        mbinding.groupTitle.setOnClickListener {

            // Throws ClassCastException if the context does not implement LeftGroupClicked.
            val activity = context as LeftGroupClicked

            // With several groups, the recorded group is closed before the clicked one opens, and
            // a tap on the open group closes it. A null close means there is nothing to close. The
            // clicked group becomes the recorded one in every case.
            if (groupCount > 1) {
                // Handle accordion scenario
                if (isExpanded) {
                    activity.leftGroupClicked(parent, null)
                } else {
                    if (currentOpenGroup == parent) {
                        activity.leftGroupClicked(null, parent)
                    } else {
                        activity.leftGroupClicked(currentOpenGroup, parent)
                    }
                }
                currentOpenGroup = parent
            } else {
                // isExpanded is captured when the header is bound, not when it is tapped. With one
                // group, currentOpenGroup is passed as is and never updated.
                if (isExpanded) {
                    activity.leftGroupClicked(currentOpenGroup, null)
                } else {
                    activity.leftGroupClicked(null, currentOpenGroup)
                }
            }
        }

        return mbinding.root
    }

    override fun getChildView(
        parent: Int,
        child: Int,
        isLastChild: Boolean,
        convertView: View?,
        parentview: ViewGroup
    ): View {
        val mbinding =
            LeftNavChildItemsBinding.inflate(LayoutInflater.from(context), parentview, false)
        val clickedComponent = children[parents[parent]]?.get(child)

        // Throws if GetContext.context has not been set.
        val activity: Context = GetContext.context!!

        loggedInPrefs = Preferences.customPreference(activity, "IS_LOGGED_IN")

        // A null component leaves the title empty and hides the icon in the else branch.
        mbinding.childTitle.text = clickedComponent?.codeName

        if (clickedComponent?.isAccount == true) {
            if (!clickedComponent.imageUrl.isNullOrEmpty()) {
                // Rows in the "Customer Hub" group hide their icon even when an image is
                // available.
                if (getGroup(parent) == "Customer Hub") {
                    mbinding.childIcon.visibility = View.GONE
                } else {
                    mbinding.childIcon.visibility = View.VISIBLE
                    // Picasso loads the image asynchronously into the recycled-free view made
                    // above.
                    Picasso.get().load("https://cms1.example/" + clickedComponent.imageUrl).into(mbinding.childIcon)
                }
            } else {
                // A codeName other than the logout string leaves the icon as the layout defines
                // it.
                when (clickedComponent.codeName) {
                    context.getString(R.string.logout) -> {
                        mbinding.childIcon.visibility = View.VISIBLE
                        mbinding.childIcon.setImageResource(R.drawable.vuvuzela_logout)

                        // The context must be a LifecycleOwner. The tint is reapplied on each
                        // colour change, and the colour must be non-null and parseable. Only the
                        // newest logout row is observed.
                        logoutTint?.let { Data.activeColor.removeObserver(it) }
                        logoutTint = Observer {
                            mbinding.childIcon.drawable?.let {
                                val wrappedDrawable =
                                    DrawableCompat.wrap(mbinding.childIcon.drawable).mutate()
                                DrawableCompat.setTint(
                                    wrappedDrawable,
                                    Color.parseColor(Data.activeColor.value!!)
                                )
                            }
                        }
                        // LiveData sends the current colour as soon as the owner is active, then
                        // every change until the owner is destroyed.
                        Data.activeColor.observe(context as LifecycleOwner, logoutTint!!)
                    }
                }
            }
        } else {
            mbinding.childIcon.visibility = View.GONE
        }

        mbinding.childTitle.setOnClickListener {
            // Without network, the tap only closes the drawer.
            if (NetworkMonitorUtil(GetContext.context!!).hasNetwork()) {
                // Determine text assigned for options item
                val isLogoutOption = (mbinding.childTitle.text) == context.getString(R.string.logout)

                if (isLogoutOption) { // Check if user click logout
                    clearCookies()
                    // Fire Logout script
                    SportsBookFun().handleScript(SportsBookFun.ScriptToFire.LOGOUT)
                    // Toggle isLoggedIn indicator
                    loggedInPrefs?.let { Preferences.setLoggedIn(it, false) }
                    // Set global is logged in observable to false
                    Data.isLoggedIn.value = false
                    // Close drawer
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    // A null title becomes the string "null", which never matches; the match
                    // ignores case.
                    if (clickedComponent?.menuTitleResourceString.toString().contains("DepositFunds", true)) {
                        SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BANKING)
                        drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        // A null url reaches handleNavigation as the string "null".
                        HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.LEFT, clickedComponent?.url.toString())
                        drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
            } else {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        return mbinding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children report as not selectable, so taps are handled only by the title's click
        // listener.
        return false
    }

    // Expires the 'Lemony' cookie on the base URL
    private fun clearCookies() {
        val cookieHandler: CookieManager = CookieManager.getInstance()
        // This turns cookie acceptance on for the whole app's CookieManager, not only for this
        // call.
        cookieHandler.setAcceptCookie(true)
        cookieHandler.setCookie(
            Data.baseUrl(),
            "Lemony=;" + "expires=Mon, 17 Oct 2011 10:47:11 UTC;"
        )
    }

    interface LeftGroupClicked {
        /**
         * A null close means no group is to be collapsed, and a null open means none is to be
         * expanded.
         */
        fun leftGroupClicked(close: Int?, open: Int?)
    }

    companion object {
        /**
         * Starts at 0 and is kept for the life of the process across all adapters, so a new drawer
         * inherits the last recorded group.
         */
        private var currentOpenGroup: Int = 0
    }
}
