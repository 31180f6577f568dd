/*
 * Draws a loading indicator as a row of nine dots with one enlarged dot. An endless 100 ms
 * animation calls invalidate on every frame, and on each repeat it moves the enlarged dot one
 * place to the right, wrapping back to the start. The colour comes from Data.activeColor and falls
 * back to green when that is empty.
 */
package com.evlevel.za.classes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

class CustomLoader: View {

    private val mDotRadius: Int = 5
    private val mBounceDotRadius: Int = 9
    private val mDotAmount: Int = 9 //Control the total number of dots displayed
    /**
     * This is the index of the enlarged dot. It stays in 0..8.
     */
    private var mDotPosition: Int = 0

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context,attrs)
    constructor(context: Context, attrs: AttributeSet,defStyleAttr:Int): super(context,attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var strColor = if (Data.activeColor.value.isNullOrEmpty()) "#439539" else Data.activeColor.value!!
        val paint = Paint()
        paint.color = Color.parseColor(strColor)
        createDot(canvas,paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation starts every time the view is attached.
        startAnimation()
    }

    private fun createDot(canvas: Canvas,paint: Paint) {
        for (i in 0 until mDotAmount) {
            if (i == mDotPosition) {
                // Dot centres fall at x = 10, 30, …, 170 and y = 9, which fits the fixed 180 × 18
                // size.
                canvas.drawCircle((i * 20 + 10).toFloat(), mBounceDotRadius.toFloat(), mBounceDotRadius.toFloat(), paint)
            } else {
                canvas.drawCircle((i * 20 + 10).toFloat(), mBounceDotRadius.toFloat(), mDotRadius.toFloat(), paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mHeight: Int = mBounceDotRadius * 2
        try {
            // The measured size is always 180 × 18 px, whatever the measure specs.
            setMeasuredDimension(180, mHeight)
        } catch (e: Exception) {
        }
    }

    private inner class BounceAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // Each animation frame triggers onDraw, which redraws the dots at the current
            // position.
            invalidate()
        }
    }

    private fun startAnimation() {
        val bounceAnimation = BounceAnimation()
        bounceAnimation.duration = 100
        bounceAnimation.repeatCount = Animation.INFINITE
        bounceAnimation.interpolator = LinearInterpolator()
        bounceAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
                // After dot 8 the position wraps back to 0.
                mDotPosition += 1
                if (mDotPosition == mDotAmount) {
                    mDotPosition = 0
                }
            }
        })
        startAnimation(bounceAnimation)
    }
}
