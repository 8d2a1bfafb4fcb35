/*
 * Shows the rate-us popup and keeps it in step with a RateUsViewModel taken from Koin. Each user
 * action (close, star pick, bottom button, back) goes to the view model as an event, and the
 * dialog draws whatever state it gets back. The state subscription starts when the window attaches
 * and is cleared when it detaches. A closing state fades the content out, dismisses the dialog
 * after 150 ms and sends DialogDismissed so the view model can reset.
 */
package com.lanbevan.rateus

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.resources3.Log2
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.dpToPxFloat
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.domain.AppState
import databinding.RateUsDialogBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class RateUsDialog(activity: FragmentActivity, source: String) : Dialog(activity, R.style.MatchParentNoBackgroundDialogTheme) {

    private val binding = RateUsDialogBinding.inflate(layoutInflater, null, false)

    // Resolved lazily from Koin with the activity and the popup source as parameters
    private val viewModel: RateUsViewModel by run {
        val params = { arrayOf<Any>(source) }
        // The injector is read when the dialog is built, but the Koin lookup waits until the first
        // access to viewModel, which is in onAttachedToWindow or onCreate.
        val injector = InjectorHolder.injector
        lazy {
            injector.application.getKoin()
                .get<RateUsViewModel>(parameters = { parametersOf(activity, *params()) })
        }
    }
    private var onComplete: (() -> Unit)? = null
    private val disposables = CompositeDisposable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // distinctUntilChanged stops a model equal to the last one from being drawn again and
        // restarting animations.
        viewModel.state().distinctUntilChanged()
            .subscribe(::bindState, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    // When AppState.instance.isFirstFlag is set the stream error is rethrown;
                    // otherwise it is only logged.
                    if (AppState.instance.isFirstFlag) {
                        throw error
                    }
                    Log2.error(error)
                }
            }).addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.closeView.setOnDebouncedClickListener {
            viewModel.sendEvent(CloseClicked)
        }
        binding.stars.selectListener = { starsCount ->
            viewModel.sendEvent(RatingSelected(starsCount))
        }
        binding.bottomButton.setOnDebouncedClickListener {
            viewModel.sendEvent(BottomButtonClicked)
        }
        // The content starts fully transparent and fades in over 300 ms.
        binding.content.alpha = 0f
        binding.content.animate()
            .alpha(1f)
            .setDuration(300)
            .start()

        // Sent last, after all listeners are set; the view model counts the show only once per
        // display cycle.
        viewModel.sendEvent(DialogShown)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * super is not called, so back does not dismiss the dialog here; the view model decides and
     * replies with a closing state.
     */
    override fun onBackPressed() {
        viewModel.sendEvent(BackPressed)
    }

    private fun bindState(state: RateUsUiModel) {
        val binding = binding
        if (state.shouldClose) {
            // The dismiss is posted after 150 ms, the same length as the fade and slide below, so
            // the window is removed only once the animation ends.
            binding.content.postDelayed({
                dismiss()
            }, 150)
            binding.content.animate()
                .alpha(0f)
                .setDuration(150)
                .start()
            binding.card.animate()
                .translationY(100.dpToPxFloat())
                .setDuration(150)
                .start()
            onComplete?.invoke()
            // Clearing the subscriptions before DialogDismissed means the reset state that event
            // produces is never drawn onto the closing dialog.
            disposables.clear()
            viewModel.sendEvent(DialogDismissed)
        } else {
            binding.stars.setActive(state.starsEnabled)
            binding.stars.setRating(state.selectedCount)
            // The title animates only when asked and when its text really changes. For example, a
            // 5-star pick swaps in the good title, which slides down from -36 dp while fading in.
            if (state.animateTitle && binding.title.text != state.title) {
                binding.title.alpha = 0f
                binding.title.translationY = (-36).dpToPxFloat()
                binding.title.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(300)
                    .start()
            }
            binding.title.text = state.title
            binding.descriptionView.text = state.description
            // An empty buttonText hides the bottom button entirely.
            if (state.buttonText.isEmpty()) {
                binding.bottomButton.setVisibleOrGone(false)
            } else {
                binding.bottomButton.setVisibleOrGone(true)
                binding.bottomButton.text = state.buttonText
            }
            val layoutParams = binding.descriptionView.layoutParams as ViewGroup.MarginLayoutParams
            val isButtonHidden = state.buttonText.isEmpty()
            // The description's bottom margin is 48 dp when the button is hidden and 12 dp when it
            // is shown.
            layoutParams.bottomMargin =
                if (isButtonHidden) 48.dpToPxInt() else 12.dpToPxInt()
            binding.descriptionView.layoutParams = layoutParams
        }
    }
}
