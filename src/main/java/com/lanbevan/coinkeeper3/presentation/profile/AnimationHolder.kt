/*
 * Keeps one endless rotation animation, created on first read and returned as the same instance
 * afterwards.
 */
package com.lanbevan.coinkeeper3.presentation.profile

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class AnimationHolder {
    val animation: RotateAnimation by lazy {
        // Pivot 0.5, 0.5 relative to the view itself is its centre, and the settings below give
        // one linear turn per 1000 ms.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        rotateAnimation
    }
}
