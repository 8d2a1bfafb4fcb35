/*
 * Binds the promo-cards toggle on the settings screen to PromoCardsViewModel2. State from the view
 * model drives the toggle's look: the toggle is shown checked when promo cards are disabled, and a
 * lock view appears when disabling is not allowed. A user tap never changes the toggle directly.
 * The tap is reverted at once and turned into an event, and the toggle only moves when a new state
 * comes back. The state subscription is attached after construction through a main-thread post
 * that adds a lifecycle observer to the activity.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setCheckedIfChanged
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PromoCardsUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    // Resolved lazily from the injector, with the hosting activity as the first parameter
    private val viewModel: PromoCardsViewModel2 by run {
        val params: () -> Array<Any> = { emptyArray() }
        val owner = this.activity
        val injector = InjectorHolder.injector
        lazy<PromoCardsViewModel2> {
            injector.application.getKoin()
                .get(PromoCardsViewModel2::class, null) { parametersOf(owner, *params()) }
        }
    }

    // Reverts the user's toggle; the switch only changes once the new state arrives
    private val switchListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
            // The listener is detached first so that setting isChecked below does not call this
            // listener again.
            buttonView.setOnCheckedChangeListener(null)
            buttonView.isChecked = !checked
            // Skips the toggle animation so the reverted position shows at once.
            buttonView.jumpDrawablesToCurrentState()
            buttonView.setOnCheckedChangeListener(this)
            // Checked means "promo cards disabled", so a tap that turns the toggle on asks to
            // disable them.
            viewModel.dispatch(if (checked) DisablePromoCards else EnablePromoCards)
        }
    }

    init {
        val lifecycleOwner = this.activity
        // The post defers the view model lookup and subscription until construction has finished;
        // the subscription is added to the disposables that RxLifecycleObserver supplies.
        Handler(Looper.getMainLooper()).post {
            lifecycleOwner.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state.subscribe { renderState(it) }.addTo(disposables)
            })
        }
    }

    private fun renderState(state: PromoCardsProfileUiModel) = state.run {
        binding.promoCardsTextView.visibility = View.VISIBLE
        binding.promoCardsDivider.visibility = View.VISIBLE
        binding.promoCardsToggle.visibility = View.VISIBLE
        // Detached so the programmatic updates below do not dispatch events; each branch then
        // attaches its own listener.
        binding.promoCardsToggle.setOnCheckedChangeListener(null)
        if (isAllowedToDisable) {
            // setCheckedIfChanged's result is used as "it changed"; only then does the thumb jump
            // to its new position.
            binding.promoCardsToggle.setCheckedIfChanged(isPromoCardsDisabled).also {
                if (it) binding.promoCardsToggle.jumpDrawablesToCurrentState()
            }.also {
                binding.promoCardsToggle.setOnCheckedChangeListener(switchListener)
            }
        } else {
            // When disabling is not allowed, the toggle is always forced off.
            binding.promoCardsToggle.isChecked = false
            // A tap that checks the toggle reports LockedSwitchClicked and unchecks it again. That
            // reset calls this listener with checked=false, which does nothing, so it does not
            // loop.
            binding.promoCardsToggle.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    viewModel.dispatch(LockedSwitchClicked)
                    binding.promoCardsToggle.isChecked = false
                }
            }
        }
        binding.promoCardsLockView.visibility = if (isAllowedToDisable) View.GONE else View.VISIBLE
    }
}
