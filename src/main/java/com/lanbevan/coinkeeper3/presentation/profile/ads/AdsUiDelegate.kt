package com.lanbevan.coinkeeper3.presentation.profile.ads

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
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import io.reactivex.rxkotlin.addTo

class AdsUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    // The injector is taken up front, the view model itself is resolved on first use
    private val viewModel: AdsViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<AdsViewModel> { parametersOf(activity) }
        }
    }

    init {
        setupSubscription(activity)
    }

    /**
     * Observes the view model state for as long as the activity lifecycle allows it.
     */
    private fun setupSubscription(activity: BaseActivity) {
        // Deferred so the constructor finishes first: switchListener is initialized after this
        // init block, and updateViews reads it.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state.subscribe(this::updateViews).addTo(disposables)
            })
        }
    }

    /**
     * Updates the toggle and the lock view from the given state.
     */
    private fun updateViews(state: AdsProfileUiModel) {
        binding.adsToggle.apply {
            // Detached so that the programmatic changes below dispatch nothing back to the view
            // model.
            setOnCheckedChangeListener(null)
            if (state.isAllowedToDisable) {
                if (setCheckedIfChanged(state.isAdsDisabled)) {
                    // Skips the toggle animation when the change comes from state rather than a
                    // tap.
                    jumpDrawablesToCurrentState()
                }

                setOnCheckedChangeListener(switchListener)

            } else {
                // Any attempt to switch while locked is reported and undone
                setOnCheckedChangeListener { _, _ ->
                    viewModel.dispatch(AdsStateError)
                    isChecked = false
                }
                isChecked = false
            }
        }

        binding.adsLockView.visibility = if (state.isAllowedToDisable) View.GONE else View.VISIBLE
    }


    /**
     * Checked means ads disabled. A tap is undone at once, and the toggle only moves when the new
     * state comes back through updateViews.
     */
    private val switchListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val listener = this
            buttonView.apply {
                setOnCheckedChangeListener(null) //Removing listener

                setChecked(isChecked.not())
                jumpDrawablesToCurrentState()

                setOnCheckedChangeListener(listener)//Restoring listener
            }

            // isChecked is the requested value, and checked asks to disable ads.
            viewModel.dispatch(if (isChecked) AdsStateIdle else AdsStateLoading)
        }
    }
}
