/*
 * Shows the top navigation items as a horizontal strip of labelled tabs in a RecyclerView, sorted
 * by their position field. Each bind sets the label, the icon (hidden on the Synapse platform,
 * otherwise loaded with Picasso), the selected highlight and the item width. A tap stores the
 * tapped position in companion state, rebinds every row, routes the item URL through
 * HandleActiveLinks and, from MainActivity, posts whether the bet slip should show. The companion
 * fields are shared by all adapter instances and only take effect on the next bind. Each view
 * holder reads its views from the binding inflated just before it is created.
 */
package com.evlevel.za.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.za.R
import com.evlevel.za.classes.ChangeColour
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.classes.PostMessage
import com.evlevel.za.classes.PostMessageTypes
import com.evlevel.za.databinding.TopNavItemsBinding
import com.evlevel.za.enums.Platform
import com.evlevel.za.models.Pillar
import com.evlevel.za.ui.views.activities.LaunchGame
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.utils.dp
import com.squareup.picasso.Picasso

class TopNavAdapter : RecyclerView.Adapter<TopNavAdapter.TopNavViewHolder>, LaunchGame {
    var context: Context
    private val sortedItems: List<Pillar>
    private lateinit var dataBind: TopNavItemsBinding
    var activity: Activity
    var mainView: RecyclerView
    var moreText: AppCompatTextView
    private var initializedPicasso = false

    constructor(
        activity: Activity, context: Context, topNavItems: ArrayList<Pillar>,
        mainView: RecyclerView, moreText: AppCompatTextView,
    ) {
        this.activity = activity
        this.context = context
        // Sorts ascending by position, so positions 3, 1, 2 come out as 1, 2, 3; subtracting 1
        // shifts every key equally and leaves the order unchanged.
        this.sortedItems = topNavItems.sortedBy { it.position.toInt() - 1 }
        this.mainView = mainView
        this.moreText = moreText

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!initializedPicasso) {
                // Picasso throws if a singleton is already registered, so the exception is
                // swallowed and a second adapter can still be built.
                try {
                    Picasso.setSingletonInstance(Picasso.Builder(context).build())
                } catch (_: Exception) {
                }
                this.initializedPicasso = true
            }
        }
    }

    override fun getItemCount(): Int {
        return if (sortedItems.isNotEmpty()) sortedItems.size else 0
    }

    override fun onBindViewHolder(holder: TopNavViewHolder, position: Int) {
        if (Data.currentPlatform == Platform.Synapse) {
            holder.topNavItems.text = sortedItems[position].codeName?.lowercase()
        } else {
            holder.topNavItems.text = sortedItems[position].codeName
        }

        // oldActivePosition starts at 0, so the first sorted item is highlighted until something
        // else is tapped.
        holder.topNavContainer.isSelected = oldActivePosition == position

        // The listener captures the position given to this bind, which is why every row is rebound
        // after a tap.
        holder.topNavContainer.setOnClickListener { view ->
            stretchView = false
            oldActivePosition = position
            // A full rebind lets the previously selected row lose its highlight and applies the
            // cleared stretch flag to every row.
            notifyDataSetChanged()

            val getUrl = sortedItems[position].url.toString()

            if (Data.currentPlatform == Platform.Synapse) {
                // The match ignores case, so "LAUNCHGAME" in the URL also starts the game flow.
                if (getUrl.contains("launchUrl", true) || getUrl.contains("launchGame", true))
                    launchGame(true)
                else
                    launchGame(false)
            }

            HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.TOP, getUrl)

            MainActivity().openNavigation(moreText, mainView)

            // The bet slip is shown when isBetSlip is true or null and is hidden only when it is
            // false.
            if (activity is MainActivity) {
                (activity as PostMessage).postMessage(
                    PostMessageTypes.ShowBetSlip, sortedItems[position].isBetSlip == true || sortedItems[position].isBetSlip == null
                )
            }
        }

        if (Data.currentPlatform == Platform.Synapse) {
            holder.topNavIcon.visibility = View.GONE
        } else {
            holder.topNavIcon.visibility = View.VISIBLE

            // A null or empty imageUrl falls back to a default icon; otherwise the value is
            // appended to the CMS host path.
            if (sortedItems[position].imageUrl == null || sortedItems[position].imageUrl.toString().isEmpty()) {
                Picasso.get()
                    .load("https://cms.example/medialibraries/nav-items/Sport.svg")
                    .into(holder.topNavIcon)
            }
            else {
                Picasso.get().load("https://cms.example/${sortedItems[position].imageUrl}").into(holder.topNavIcon)
            }
        }

        // The highlight needs both selection and bindWithColor; every other row is reset to fully
        // transparent white, so a recycled view never keeps an old highlight.
        if (holder.topNavContainer.isSelected && bindWithColor) {
            if (Data.currentPlatform == Platform.Synapse) {
                // Synapse uses the shared active colour and falls back to a fixed green while that
                // value is null.
                ChangeColour().setTopNavActiveColor(
                    holder.topNavContainer,
                    Data.activeColor.value ?: "#439539"
                )
            } else {
                setActiveLinkColor(
                    holder.topNavContainer.background as LayerDrawable,
                    sortedItems[position].colour!!
                )
            }
        } else {
            ChangeColour().setTopNavActiveColor(holder.topNavContainer, "#00FFFFFF")
        }

        // MATCH_PARENT widens each tab to fill the strip, and WRAP_CONTENT sizes it to its
        // content.
        if (stretchView) {
            stretchColumns(holder.topNavContainer, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            stretchColumns(holder.topNavContainer, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopNavViewHolder {
        val inflater = LayoutInflater.from(activity)
        // The binding is overwritten on every inflate, and the holder built on the next line reads
        // its views from it.
        dataBind = DataBindingUtil.inflate(inflater, R.layout.top_nav_items, parent, false)
        return TopNavViewHolder(dataBind.root)
    }

    private fun stretchColumns(itemView: View, type: Int) {
        val params: ViewGroup.LayoutParams? = itemView.layoutParams
        if (params != null) {
            params.width = type
        }
        itemView.layoutParams = params
    }

    private fun setActiveLinkColor(drawable: LayerDrawable, color: String) {
        // Fill with the same colour at reduced alpha, stroke with the full colour
        val updatedColour = "#99" + color.substringAfter("#")

        // The layer with id active_link_background must be a GradientDrawable, or the cast throws.
        val shape = drawable.findDrawableByLayerId(R.id.active_link_background) as GradientDrawable

        shape.setStroke(2.dp, Color.parseColor(color))
        shape.setColor(Color.parseColor(updatedColour))
    }

    inner class TopNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views come from the binding inflated just before, not from itemView, so a holder
         * must be built right after its inflate.
         */
        val topNavContainer: ConstraintLayout = dataBind.topNavContainer
        val topNavItems: AppCompatTextView = dataBind.topNavMenuItems
        val topNavIcon: AppCompatImageView = dataBind.topNavIcon
    }

    /**
     * These fields are shared by every adapter instance and are read at bind time, so any change
     * needs a rebind to show.
     */
    companion object {
        var oldActivePosition: Int = 0
        var stretchView: Boolean = false
        var bindWithColor: Boolean = true

        /**
         * Renaming the JVM method avoids a clash with the setter generated for the stretchView
         * property.
         */
        @JvmName("applyStretchView")
        fun setStretchView(stretch: Boolean) { stretchView = stretch }
    }
}
