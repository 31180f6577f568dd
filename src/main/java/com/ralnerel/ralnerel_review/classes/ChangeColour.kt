package com.ralnerel.ralnerel_review.classes

import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

class ChangeColour {
    fun changeSolidOrStroke(
        drawable: StateListDrawable,
        color: String,
        forStroke: Boolean,
    ) {
        var colorValue = color
        // Empty or literal "null" falls back to the default green.
        if (colorValue.isEmpty() || colorValue == "null")
            colorValue = "#00a826"

        // Edits the first child of the selector's shared state in place; that child must be a
        // GradientDrawable.
        val containerState = drawable.constantState as DrawableContainer.DrawableContainerState
        val drawableItem = containerState.children[0] as GradientDrawable
        if (forStroke)
            drawableItem.setStroke(2, Color.parseColor(colorValue))
        else
            drawableItem.setColor(Color.parseColor(colorValue))
    }
}
