/*
 * Recolors drawables in place from hex colour strings. It can set the fill or the stroke of a
 * state list's first child, or the colour of a background's active-link layer. Color.parseColor
 * throws on strings it cannot parse.
 */
package com.evlevel.za.classes

import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.evlevel.za.R

class ChangeColour {
    fun changeSolidOrStroke(
        drawable: StateListDrawable,
        color: String,
        forStroke: Boolean,
    ) {
        var colorValue = color
        // An empty string or the literal "null" falls back to the default green.
        if (colorValue.isEmpty() || colorValue == "" || colorValue == "null")
            colorValue = "#439539"


        // This edits the shared constant state, so every drawable that shares it changes too. The
        // first child must be a GradientDrawable, or the cast throws.
        val containerState = drawable.constantState as DrawableContainer.DrawableContainerState
        val drawableItem = containerState.children[0] as GradientDrawable
        if (forStroke)
            drawableItem.setStroke(2, Color.parseColor(colorValue))
        else
            drawableItem.setColor(Color.parseColor(colorValue))
    }

    //used to change border color for top nav active item
    fun setTopNavActiveColor(view: View, color: String){
        val layerDrawable = view.background as LayerDrawable
        val activeLinkBackgroundDrawable = layerDrawable.findDrawableByLayerId(R.id.active_link_background) as GradientDrawable
        // No fallback is applied here, and the stroke is 2 px wide.
        activeLinkBackgroundDrawable.setStroke(2, Color.parseColor(color))
        activeLinkBackgroundDrawable.setColor(Color.parseColor(color))
    }
}
