/*
 * Lists pillars as tappable rows, each with a title and an optional icon. ListAdapter diffs
 * submitted lists with DIFF, matching items by url and comparing contents with data-class
 * equality. A tap hands the pillar's url to HandleActiveLinks and hides the moreOuter view.
 */
package com.evlevel.za.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.za.classes.HandleActiveLinks
import com.evlevel.za.databinding.RecyclerMoreLinksBinding
import com.evlevel.za.models.Pillar
import com.evlevel.za.utils.Utils
import com.squareup.picasso.Picasso

/**
 * The bottom bar's more-links panel: one row per Bottom pillar. A tap navigates to the pillar's
 * url and closes the panel ([moreOuter]).
 */
class BottomLinksAdapter(private val moreOuter: View) :
    ListAdapter<Pillar, BottomLinksAdapter.BottomLinkViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomLinkViewHolder =
        BottomLinkViewHolder(RecyclerMoreLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BottomLinkViewHolder, position: Int) {
        val pillar = getItem(position)
        holder.binding.bottomLink.text = pillar.codeName
        if (pillar.imageUrl.isNullOrEmpty()) {
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's state.
            holder.binding.bottomLinkIcon.visibility = View.GONE
        } else {
            holder.binding.bottomLinkIcon.visibility = View.VISIBLE
            Picasso.get().load("https://cms1.example/" + pillar.imageUrl).into(holder.binding.bottomLinkIcon)
        }
        holder.binding.root.setOnClickListener {
            // toString turns a null url into the text "null".
            HandleActiveLinks().handleNavigation(HandleActiveLinks.NavigationEvent.TOP, pillar.url.toString())
            Utils().animateHide(moreOuter)
        }
    }

    class BottomLinkViewHolder(val binding: RecyclerMoreLinksBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Pillar>() {
            // Two pillars with the same url, including two null urls, count as the same item.
            override fun areItemsTheSame(oldItem: Pillar, newItem: Pillar) = oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: Pillar, newItem: Pillar) = oldItem == newItem
        }
    }
}
