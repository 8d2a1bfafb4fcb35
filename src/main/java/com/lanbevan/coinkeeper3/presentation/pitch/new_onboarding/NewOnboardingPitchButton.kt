/*
 * A 70 dp tall, full-width toggle button for the pitch screen that inflates new_pitch_button and
 * binds a UiButton into it. setData fills the main and bottom texts, the loading state and the top
 * label, and runs a TimerUpdater for countdown labels. A tap flips selectedState only when
 * clickHandler approves, and the setter restyles the background, check icon and text colors. The
 * last bound main text is kept so that a selection change can redraw its strikethrough prefix in
 * the new color. The timer and any pending background swap are stopped on detach, and the timer is
 * resumed on attach.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.lanbevan.coinkeeper3.presentation.pitch.TimerUpdater
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.PitchLabel
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.UiButton
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getDrawableCompat
import com.lanbevan.core.utils.getTextFromUiText
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextColorIfChanged
import com.lanbevan.core.utils.setTextColorRes
import com.lanbevan.core.utils.setTextFromUiText
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.setTextWithStrikethrough
import com.lanbevan.core.utils.setVisibleOrGoneAnimated
import com.lanbevan.core.utils.setVisibleOrGone
import app.resources2.ColorRes
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds

class NewOnboardingPitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called on each debounced tap with the proposed new selection; returning false leaves
     * selectedState unchanged. While it is null, taps do nothing.
     */
    var clickHandler: ((Boolean) -> Boolean)? = null

    /**
     * Every assignment goes through updateSelection, which ignores a value equal to the last one
     * it applied.
     */
    var selectedState: Boolean = false
        set(value) {
            field = value
            updateSelection(value)
        }

    private var timerUpdater: TimerUpdater? = null
    /**
     * Null until the first selection is applied, so the very first assignment, even false, always
     * restyles the view.
     */
    private var lastSelected: Boolean? = null
    /**
     * The last label passed to bindLabel. It stays null until setData runs, and until then
     * selection changes skip redrawing the main text.
     */
    private var labelData: UiButton.MainText? = null

    init {
        // Runs before the property initializers below, because Kotlin executes initializers and
        // init blocks in declaration order.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70.dpToPxInt())
    }

    /**
     * Inflated without attaching, so it can be added explicitly in the later init block.
     */
    private val contentView = LayoutInflater.from(context)
        .inflate(LayoutRes.new_pitch_button, this, false) as ViewGroup
    private val progressBar: View = contentView.findViewById<ProgressBar>(IdRes.newPitchButtonProgress)
    private val topLabel = contentView.findViewById<TextView>(IdRes.topLabel)
    private val checkIcon = contentView.findViewById<View>(IdRes.checkIcon)
    private val mainText: TextView = contentView.findViewById<AppCompatTextView>(IdRes.newPitchButtonMainText)
    private val endBottomText = contentView.findViewById<TextView>(IdRes.newPitchButtonEndTextBottom)
    private val frameBackground: View = contentView.findViewById<View>(IdRes.frameBackground).also {
        it.setOnDebouncedClickListener {
            val handler = clickHandler
            if (handler != null) {
                val newState = !selectedState
                val shouldUpdate = handler(newState)
                if (shouldUpdate) {
                    selectedState = newState
                }
            }
        }
    }

    init {
        // Must stay after the declaration of contentView; placed earlier, contentView would still
        // be uninitialized when addView runs.
        addView(contentView)
    }

    /**
     * Posted by updateSelection to swap in the ripple drawable once the plain selected outline has
     * been shown.
     */
    private val rippleRunnable = Runnable { applyRippleBackground(context) }

    private fun applyRippleBackground(context: Context) {
        frameBackground.background = context.getDrawableCompat(
            DrawableResources.rounded_outline_selected_ripple,
        )
    }

    private fun bindLabel(view: TextView, label: UiButton.MainText) {
        val baseText = view.getTextFromUiText(label.text)
        if (label.prefix.isNullOrEmpty()) {
            view.setTextIfChanged(baseText)
        } else {
            // An alpha of 125 out of 255 makes the strikethrough line about half as opaque as the
            // text. It reads currentTextColor, so the text color has to be set first.
            val textColor = ColorUtils.setAlphaComponent(view.currentTextColor, 125)
            // The prefix and the base text are joined with a single space.
            view.setTextWithStrikethrough(
                "${label.prefix} $baseText",
                colorStrikethrough = textColor,
            )
        }
        labelData = label
    }

    private fun updateSelection(selected: Boolean) {
        if (lastSelected == selected) return
        lastSelected = selected
        // Cancels a swap still pending from an earlier selection, so a quick deselect is not
        // overwritten by the ripple background 120 ms later.
        frameBackground.removeCallbacks(rippleRunnable)
        if (selected) {
            frameBackground.background = context.getDrawableCompat(
                DrawableResources.rounded_outline_selected,
            )
            // Switch to the ripple background after a short delay
            frameBackground.postDelayed(rippleRunnable, 120)
        } else {
            frameBackground.background = context.getDrawableCompat(
                DrawableResources.rounded_outline_unselected,
            )
        }
        checkIcon.setVisibleOrGoneAnimated(selected)
        val textColor = if (selected) {
            context.getColorCompat(ColorRes.bright_blue)
        } else {
            context.getColorCompat(ColorRes.day_black_night_white)
        }
        mainText.setTextColorIfChanged(textColor)
        // Rebinds after the color change above, so bindLabel derives the strikethrough color from
        // the new text color.
        labelData?.let { bindLabel(mainText, it) }
        endBottomText.setTextColorIfChanged(textColor)
    }

    fun setData(data: UiButton) {
        bindLabel(mainText, data.mainText)
        endBottomText.setTextFromUiText(data.endBottomText)

        // While loading, the progress bar shows, taps are disabled and the check icon is hidden
        // through alpha rather than visibility, which leaves its selection-driven visibility
        // intact.
        progressBar.setVisibleOrGone(data.isLoading)
        frameBackground.isClickable = !data.isLoading
        checkIcon.alpha = if (data.isLoading) 0f else 1f

        updateEndTextVisibility(endBottomText.text.isEmpty())

        when (val label = data.label) {
            PitchLabel.NoLabel -> topLabel.setVisibleOrGoneAnimated(false)
            is PitchLabel.TimerUntil -> {
                topLabel.setVisibleOrGoneAnimated(true)
                topLabel.setBackgroundTint(context.getColorCompat(label.colorId))
                topLabel.setTextColorRes(label.textColorId)
                // The previous updater is stopped before a new one is bound, so only one timer
                // writes to topLabel.
                timerUpdater?.stop()
                val updater = TimerUpdater()
                updater.bind(topLabel, label.value) { time ->
                    context!!.getString(
                        StringIds.pitch_subscription_widget_promo_label_timer,
                        time,
                    )
                }.useShortFormat().resume()
                timerUpdater = updater
            }
            is PitchLabel.Text -> {
                topLabel.setVisibleOrGoneAnimated(true)
                topLabel.setBackgroundTint(context.getColorCompat(label.colorId))
                topLabel.setTextColorRes(label.textColorId)
                timerUpdater?.stop()
                // Cleared so that onAttachedToWindow does not resume a timer for a plain text
                // label.
                timerUpdater = null
                topLabel.setTextFromUiText(label.value)
            }
        }
    }

    private fun updateEndTextVisibility(isEmpty: Boolean) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown that onDetachedFromWindow stopped.
        timerUpdater?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerUpdater?.stop()
        // Keeps the delayed ripple swap from running on a detached view.
        frameBackground.removeCallbacks(rippleRunnable)
    }

}
