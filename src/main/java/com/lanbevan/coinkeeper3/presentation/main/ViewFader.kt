/*
 * Fades a view out or in after a 100 ms delay with its property animator, ignoring repeat calls
 * while a fade of the same kind is running. Each of hide and show clears the other's flag so that
 * one can interrupt the other. resetAlpha cancels the animator, clears both flags and sets the
 * alpha at once. The flags become true only in onAnimationStart, so calls made during the delay
 * still restart the fade.
 */
package com.lanbevan.coinkeeper3.presentation.main

import android.animation.Animator
import android.view.View

class ViewFader(private val view: View) {

  private var isHiding = false
  private var isShowing = false

  fun hide() {
    if (!isHiding) {
      isShowing = false
      // The fade runs on the view's property animator, so setting a new alpha and listener below
      // takes over from an earlier hide or show.
      view.clearAnimation()
      view.run {
        animate()
          .alpha(0F)
          .setStartDelay(100)
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
              //do nothing
            }

            override fun onAnimationEnd(animation: Animator) {
              isHiding = false
            }

            override fun onAnimationCancel(animation: Animator) {
              isHiding = false
            }

            override fun onAnimationStart(animation: Animator) {
              isHiding = true
            }
          })
      }
    }
  }

  fun show() {
    if (!isShowing) {
      isHiding = false
      view.clearAnimation()
      view.run {
        animate()
          .alpha(1F)
          .setStartDelay(100)
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
              //do nothing
            }

            override fun onAnimationEnd(animation: Animator) {
              isShowing = false
            }

            override fun onAnimationCancel(animation: Animator) {
              isShowing = false
            }

            override fun onAnimationStart(animation: Animator) {
              isShowing = true
            }
          })
      }
    }
  }

  fun resetAlpha(alpha: Float) {
    // Cancelling may run the listener's cancel callback, and both flags are cleared afterwards in
    // any case, so the next hide or show always starts.
    view.animate().cancel()
    isHiding = false
    isShowing = false
    view.clearAnimation()
    if (view.alpha != alpha) {
      view.alpha = alpha
    }
  }

  companion object
}
