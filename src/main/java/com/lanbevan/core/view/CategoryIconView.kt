/*
 * Shows an icon image stacked over a circular background view, both filling the frame. setIcon is
 * the entry point: three special Icon values show a fixed add glyph, show a lock glyph or hide the
 * whole view, and any other icon is bound from its fields. An icon with a non-zero overlay colour
 * drops the glyph, fills the circle with that colour and animates the view's scale to its overlay
 * scale. Binding a plain icon cancels a running scale animation and snaps the scale back to 1.
 */
package com.lanbevan.core.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.setPadding
import app.budget.ui.Icon
import app.resources3.Drawable2
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.getBankIconResId
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.tintImage

class CategoryIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val iconImage = ImageView(context)
    private val iconBackground = CircleView(context)
    /**
     * Set by the scale animation's listener while it runs, so bindIcon cancels only an animation
     * that is actually in progress.
     */
    private var isAnimating = false

    init {
        addView(iconBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(iconImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun animateScale(scale: Float) {
        // A repeated overlay icon with the same scale therefore does not restart the 120 ms
        // animation.
        if (scale == scaleX && scale == scaleY) return
        animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(120L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            .start()
    }

    private fun bindIcon(icon: Icon) {
        // Padding is reset on each bind because the add and lock glyphs leave 16 dp and 12 dp of
        // padding behind.
        iconImage.setPadding(8.dpToPxInt())
        if (icon.overlayColor != 0) {
            iconImage.setImageDrawable(null)
            iconBackground.resetFillColor()
            iconBackground.setFillColor(icon.overlayColor)
            animateScale(icon.overlayScale)
        } else {
            if (isAnimating) this@CategoryIconView.animate().cancel()
            this@CategoryIconView.scaleX = 1f
            this@CategoryIconView.scaleY = 1f
            // -1 marks no preferred background; the fill colour then comes from the bgColor
            // string, and Color.parseColor throws IllegalArgumentException if it cannot parse that
            // string.
            if (icon.preferredBgRes != -1) {
                iconBackground.resetFillColor()
                iconBackground.setBackgroundResource(icon.preferredBgRes)
            } else {
                iconBackground.background = null
                iconBackground.setFillColor(Color.parseColor(icon.bgColor))
            }
            if (icon.name.isNotEmpty()) {
                iconImage.setImageResource(context.getBankIconResId(icon.name))
                // Clearing the filter when no tint applies keeps a tint from an earlier icon off
                // this one.
                if (icon.shouldTintIcon && icon.mainColor.isNotEmpty()) {
                    iconImage.tintImage(icon.mainColor)
                } else {
                    iconImage.clearColorFilter()
                }
            } else {
                iconImage.setImageDrawable(null)
            }
        }
    }

    private fun showAddIcon() {
        iconBackground.setBackgroundResource(Drawable2.ic_operations_choose)
        iconBackground.setBackgroundTint(0xFF80A9AB.toInt())
        iconImage.setImageResource(Drawable2.ic_cards_add)
        iconImage.setPadding(16.dpToPxInt())
    }

    private fun showLockIcon() {
        iconBackground.setBackgroundResource(Drawable2.ic_operations_choose)
        iconBackground.setBackgroundTint(0xFF80A9AB.toInt())
        iconImage.setImageResource(Drawable2.ic_lock)
        iconImage.setPadding(12.dpToPxInt())
    }

    fun setIcon(icon: Icon) {
        // The view is made visible first, so a view hidden by TRANSPARENT_ICON shows again when it
        // is given another icon.
        visibility = VISIBLE
        when (icon) {
            Icon.EXTRA_ONE_ICON -> {
                showAddIcon()
            }
            Icon.EXTRA_TWO_ICON -> {
                showLockIcon()
            }
            Icon.TRANSPARENT_ICON -> {
                hideIcon()
            }
            else -> {
                bindIcon(icon)
            }
        }
        iconBackground.invalidate()
        invalidate()
    }

    private fun hideIcon() {
        visibility = GONE
    }
}
