/*
 * Lays a full-screen passcode lock over an activity's content and manages an optional fingerprint
 * panel that slides up from the bottom. Construction inflates a frame with a blurred background,
 * adds it to the window and, for a BaseActivity, registers a back-key handler. Digits reported by
 * the PassCodeView are copied into filledNumbers before passFillListener runs. The panel is opened
 * by showFingerprintPanel and closed by closeFingerprintPanel, and the panelShowing flag makes
 * each open or close notify its listener once per transition. Only the first detach removes the
 * overlay and the key handler and then reports the reason.
 */
package com.lanbevan.passcode.unlock

import android.app.Activity
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.resources3.ExpiringValue
import app.resources3.Log2
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.activity.KeyHandler
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.BlurHelper
import com.lanbevan.core.utils.doOnNonEmptyLayout
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getContentView
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.inflateView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.shakeView
import com.lanbevan.core.utils.vibrate
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.view.BlurBgFrame
import com.lanbevan.passcode.PassCodeView
import com.lanbevan.passcode.ColorIds
import com.lanbevan.passcode.DrawableIds
import com.lanbevan.passcode.LayoutIds
import com.lanbevan.passcode.StringResources
import com.lanbevan.passcode.ViewIds

/**
 * The listeners typed with a LockViewHolder receiver get this holder as this, so callers can drive
 * the panel and animations from inside them.
 */
internal class LockViewHolder(private val activity: Activity,
							  private val passFillListener: LockViewHolder.(List<Int>) -> Unit,
							  private val fingerprintPanelOpenListener: () -> Unit,
							  private val fingerprintPanelCloseListener: LockViewHolder.() -> Unit,
							  private val detachListener: (DetachReason) -> Unit,
                              var backListener: LockViewHolder.() -> Unit,
							  var fingerprintEnabled: Boolean
) {

	/**
	 * True from showFingerprintPanel until closeFingerprintPanel, so repeated opens or closes
	 * return early.
	 */
	private var panelShowing: Boolean = false
	/**
	 * Set by the first detach call, so later calls do nothing.
	 */
	private var detached: Boolean = false

	private val container: BlurBgFrame = activity.inflateView<BlurBgFrame>(LayoutIds.app_lock_layout).apply {
		// use the app background color as the frame's background
		setBgColor(getFragmentActivity().getColorCompat(ColorIds.app_background_color))

		// the blur source should be the content view
		getFragmentActivity().getContentView()?.let { mainContentView ->
			// set blur source, caching the captured bitmap
			val cache = ExpiringValue<Bitmap>(1500)
			// Returns the cached blurred bitmap until the ExpiringValue expires, then captures and
			// blurs the content view again; no source is set if the content view is null.
			blurSource = {
				cache.value ?: BlurHelper.captureAndBlur(mainContentView).also { cache.value = it }
			}
		}
	}

	internal val passCodeView: PassCodeView =
		container.findViewById<PassCodeView>(ViewIds.passCodeView).apply {
			setOnClickListener(::onPassCodeClicked)
			setTitle(getFragmentActivity().getString(StringResources.passcode_enter))
			// A null digit list is treated as empty, and filledNumbers is replaced rather than
			// appended. Because filledNumbers is initialized after this property, this callback
			// must not fire during construction.
			setFillListener {
				filledNumbers.clear()
				filledNumbers.addAll(it.orEmpty())
				this@LockViewHolder.passFillListener(this@LockViewHolder, it.orEmpty())
			}
		}

	internal val filledNumbers = mutableListOf<Int>()

	private val fingerprintDescription: TextView =
		container.findViewById(ViewIds.fingerprintDescription)

	private val fingerprintAnimatedImage: ImageView =
		container.findViewById(ViewIds.fingerprintAnimatedImage)

	private val blueCircle: View = container.findViewById(ViewIds.blueCircle)

    private val fingerprintUnlockAnim: Lazy<AnimatedVectorDrawableCompat?> = lazy { AnimatedVectorDrawableCompat.create(container.context, DrawableIds.fingerprint_drawable_fingerprint_draw_on_animation) }

	init {
		Log2.debug("LockViewHolder added for: $activity")
		// MATCH_PARENT in both directions makes the overlay cover the whole window.
		activity.window.addContentView(container, createLayoutParams())
		if (activity is BaseActivity) {
			// Back is always consumed, and any other key returns false so it passes on to other
			// handlers.
			activity.keyHandlers[KeyHandler.Key.LOCK_HOLDER] = KeyHandler(0) { keyCode: Int, _: KeyEvent? ->
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// closeFingerprintPanel returns false when no panel is open, so the first back
					// press closes the panel and only a later one calls backListener.
					if (!closeFingerprintPanel()) {
						this@LockViewHolder.backListener()
					}
					true
				} else {
					false
				}
			}
		}
	}

	fun detach(reason: DetachReason) {
		if (detached) {
			return
		}

		detached = true

		(container.parent as? ViewGroup)?.removeView(container)
		(activity as? BaseActivity)?.keyHandlers?.remove(KeyHandler.Key.LOCK_HOLDER)

		// The listener runs after the view and key handler are removed, so it sees the lock
		// already gone.
		detachListener(reason)

		Log2.debug("LockViewHolder detached for: $activity")
	}

	fun showFingerprintPanel(
		@StringRes textRes: Int = StringResources.passcode_touch_enter
	) {

		if (panelShowing) {
			return
		}

		panelShowing = true
		// The open listener runs before any panel view is shown or animated.
		fingerprintPanelOpenListener.invoke()

		// set up the swipe back layout
		container.findViewById<SwipeBackLayout>(ViewIds.swipeLayout).apply {
			setMaskAlpha(0)
			setSwipeBackFactor(0.3f)
			setVisibleOrGone(true)
			reset()
			// Starts the panel one measured height below its place and slides it up over 200.
			// Before layout measuredHeight is 0 and it appears in place without sliding, which is
			// why showFingerprintPanelWhenSizeObtained waits for a layout.
			translationY = measuredHeight.toFloat()

			animate().translationY(0f).setDuration(200).start()

			setSwipeBackListener(object: SwipeBackLayout.SwipeBackListener {
				override fun onSwipeFinished(view: View?, isFinished: Boolean) {
					if (isFinished) {
						// The panel has already been dragged off screen, so it is hidden
						// immediately without the slide-down.
						closeFingerprintPanel(animate = false)
					}
				}
			})
		}

		// set up the shadow
		container.findViewById<View>(ViewIds.fingerprintShadow).apply {
			setVisibleOrGone(true)
			// Tapping the shadow does not close the panel; only the cancel button, back or a swipe
			// does.
			setOnClickListener(::onFingerprintShadowClicked)

			alpha = 0f
			animate().alpha(1.0f).setDuration(200).start()
		}


		// set up cancel button
		container.findViewById<Button>(ViewIds.fingerprintCancel).apply {
			setOnDebouncedClickListener {
				closeFingerprintPanel()
			}
		}

		fingerprintDescription.setText(textRes)
	}

	private fun hideSwipeLayout(view: SwipeBackLayout) {
		view.setVisibleOrGone(false)
	}

	/**
	 * Returns true only when an open panel was closed by this call.
	 */
	fun closeFingerprintPanel(animate: Boolean = true): Boolean {
		if (!panelShowing) {
			return false
		}

		panelShowing = false
		fingerprintPanelCloseListener()

		// hide the swipe layout
		container.findViewById<SwipeBackLayout>(ViewIds.swipeLayout).let { view ->

			// only hide it if it is currently visible
			if (view.visibility == View.VISIBLE) {

				// hide it
				if (animate) {
					// Slides the panel down by its own height and hides it once the animation
					// ends.
					view.animate().translationY(view.measuredHeight.toFloat())
						.withEndAction { hideSwipeLayout(view) }
						.setDuration(200).start()
				} else {
					view.setVisibleOrGone(false)
				}
			}
		}

		// hide the shadow
		container.findViewById<View>(ViewIds.fingerprintShadow).let { view ->
			// only hide it if it is currently visible
			if (view.visibility == View.VISIBLE) {
				// The shadow fades out even when animate is false.
				view.animate().alpha(0f)
					.withEndAction { hideFingerprintShadow(view) }
					.setDuration(200).start()
			}
		}

		return true
	}

	private fun hideFingerprintShadow(view: View) {
		view.setVisibleOrGone(false)
	}

    // consumes clicks, does nothing else
    private fun onPassCodeClicked(v: View) {


    }

    // consumes clicks, does nothing else
    private fun onFingerprintShadowClicked(v: View) {
	}

	private fun createLayoutParams(): ViewGroup.LayoutParams {
		return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT)
	}

	/**
	 * Waits for a non-empty layout so the panel's measuredHeight is known, then posts the work. It
	 * also puts the fingerprint icon on the passcode view as an action that reopens the panel.
	 */
	fun showFingerprintPanelWhenSizeObtained() {
		container.doOnNonEmptyLayout {
			container.post {
				(container.findViewById<PassCodeView>(ViewIds.passCodeView)).setExtraImage(DrawableIds.ic_fingerprint)
				(container.findViewById<PassCodeView>(ViewIds.passCodeView)).setExtraActionListener {
					showFingerprintPanel()
				}
				showFingerprintPanel()
			}
		}
	}

	fun vibrate(milliseconds: Long) {
		container.context?.vibrate(milliseconds)
	}

	fun fadeOutFingerprintDescription() {
		fingerprintDescription.animate().alpha(0f)
			.setDuration(500).start()
	}

	fun setFingerprintDescriptionText(@StringRes resId: Int) {
		fingerprintDescription.setText(resId)
	}

	fun playFingerprintShakeAnimation() {
		// Amplitude is one fifth of the image width, for example 20 for a 100 wide image, and both
		// views use that same value.
		shakeView(fingerprintAnimatedImage, fingerprintAnimatedImage.width / 5) {}
		shakeView(blueCircle, fingerprintAnimatedImage.width / 5) {}
	}

	fun startFingerprintAnimation() {
		// The lazy value is created on the first call, and later calls reuse the same drawable.
		fingerprintAnimatedImage.setImageDrawable(fingerprintUnlockAnim.value)
		fingerprintUnlockAnim.value!!.start()
	}
}
