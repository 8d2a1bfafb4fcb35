/*
 * Animator listener that clears the drawable's tint list when the animation ends; start, repeat
 * and cancel callbacks do nothing.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.animation.Animator
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

class DrawableAnimationListener internal constructor(
    private val drawable: Drawable
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A null tint list removes any tint applied earlier.
        DrawableCompat.setTintList(drawable, null)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
