/*
 * Fills a picker list for one selector and handles the pick. Rows bind their DropDownElement
 * through data binding, and a tap calls select, which branches on the selector's view id. The
 * language branch saves the value, updates Data's language fields and the locale, and reloads
 * translations when navigation data is loaded. Any other selector is treated as the odds selector.
 * Both branches write the chosen value into the selector and close the panel through
 * showAndHideDropDown.
 */
package com.evlevel.za.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.databinding.RecyclerDropDownBinding
import com.evlevel.za.models.DropDownElement
import com.evlevel.za.ui.views.activities.TranslationsModel
import com.evlevel.za.utils.LocaleManager
import com.evlevel.za.utils.SharedPrefs
import java.util.Locale

/**
 * The odds-format or language picker (general_picker) of one drawer [selector]. Picking an item
 * stores it (odds: SharedPrefs ODDS_SELECTOR, language: LANGUAGE_SELECTOR), shows it in the
 * selector and closes the picker; a language also becomes the app's locale and reloads the
 * navigation translations.
 */
class DropDownAdapter(
    private val activity: Context,
    drawer: DrawerLayout,
    private val dropDownInnerContainer: ConstraintLayout,
    private val generalDropdown: ConstraintLayout,
    private val selector: AppCompatEditText,
) : ListAdapter<DropDownElement, DropDownAdapter.DropDownViewHolder>(DIFF) {

    init {
        // The close button is optional: if generalDropdown has no dropDownClose view, no listener
        // is set.
        generalDropdown.findViewById<View>(R.id.dropDownClose)?.setOnClickListener {
            showAndHideDropDown(R.anim.bottom_down, View.GONE)
        }
    }

    fun showAndHideDropDown(@AnimRes anim: Int, visibility: Int) {
        // Starts the animation on the inner container and sets the outer container's visibility in
        // the same call, without waiting for the animation to end.
        dropDownInnerContainer.startAnimation(AnimationUtils.loadAnimation(activity, anim))
        generalDropdown.visibility = visibility
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropDownViewHolder =
        DropDownViewHolder(RecyclerDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DropDownViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.values = item
        // Binds at once so the row shows its new item right away instead of a recycled row's old
        // text.
        holder.binding.executePendingBindings()
        // Each bind replaces the listener, so a click always selects this row's current item.
        holder.binding.root.setOnClickListener { select(item) }
    }

    private fun select(item: DropDownElement) {
        // Only the view id decides the branch, so any selector other than languageSelector stores
        // into the odds preference.
        if (selector.id == R.id.languageSelector) {
            SharedPrefs(activity, SharedPrefs.LANGUAGE_SELECTOR).languageSelectedType = item.dropDownValue
            selector.setText(item.dropDownValue)
            showAndHideDropDown(R.anim.bottom_down, View.GONE)

            // toString turns a null key into the text "null", which then becomes the language.
            val lang = item.dropDownKey.toString()
            Data.currentLang = lang
            Data.languageId = lang
            // The current culture code is kept when the item has none.
            item.dropDownCulture?.let { Data.cultureCode = it }
            LocaleManager().setLocale(activity, lang)
            // Translations reload only once navigation data exists; the key is lowercased with the
            // default locale, for example "EN" becomes "en".
            if (Data.allNavData != null) {
                TranslationsModel().getTranslations(lang.lowercase(Locale.getDefault()))
            }
        } else {
            SharedPrefs(activity, SharedPrefs.ODDS_SELECTOR).oddsSelectedType = item.dropDownValue
            selector.setText(item.dropDownValue)
            showAndHideDropDown(R.anim.bottom_down, View.GONE)
        }
    }

    class DropDownViewHolder(val binding: RecyclerDropDownBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DropDownElement>() {
            // Rows match by key alone, so two items with the same key but different values diff as
            // one changed item.
            override fun areItemsTheSame(oldItem: DropDownElement, newItem: DropDownElement) =
                oldItem.dropDownKey == newItem.dropDownKey

            override fun areContentsTheSame(oldItem: DropDownElement, newItem: DropDownElement) =
                oldItem == newItem
        }
    }
}
