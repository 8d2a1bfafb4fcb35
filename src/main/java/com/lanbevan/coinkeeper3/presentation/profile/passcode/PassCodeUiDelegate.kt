/*
 * Binds the settings screen's pass-code switch and change row to the pass-code view model. The
 * view model is fetched from Koin with the activity as parameter the first time it is read. A
 * main-looper post registers an RxLifecycleObserver that subscribes to state into its disposables.
 * Each state redraws the views. Switch taps are reverted and sent as events instead, so the switch
 * moves only when a new state arrives.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.lanbevan.coinkeeper3.utils.extensions.requireTopMargin
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setCheckedIfChanged
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import resources.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PassCodeUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    /**
     * InjectorHolder.injector is read once at construction, but the Koin lookup waits until
     * viewModel is first read.
     */
    private val viewModelLazy: Lazy<PassCodeViewModel> = run {
        val injector = InjectorHolder.injector
        lazy {
            injector.application.getKoin()
                .get(PassCodeViewModel::class, null) { parametersOf(activity) }
        }
    }
    private val viewModel: PassCodeViewModel
        get() = viewModelLazy.value

    init {
        // Posting runs the observer registration on a later main-thread turn, not inside the
        // constructor.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state.subscribe(::updatePassCodeViews).addTo(disposables)
            })
        }
    }

    private fun updatePassCodeViews(state: PassCodeProfileUiModel) = with(binding) {
        // Detaching the listener keeps this programmatic change from dispatching an event through
        // checkedListener.
        passToggle.setOnCheckedChangeListener(null)
        // When the call returns true, the drawables jump to their end state, so no toggle
        // animation plays on a state update.
        passToggle.setCheckedIfChanged(state.isEnabled).also {
            if (it) passToggle.jumpDrawablesToCurrentState()
        }
        passToggle.setOnCheckedChangeListener(checkedListener)
        changePass.visibility = if (state.isEnabled) View.VISIBLE else View.GONE
        if (state.isEnabled) {
            changePass.setHeadText(getString(R.string.profile_passcode_change))
            // A fresh debounced click listener is set on every enabled state.
            changePass.setOnDebouncedClickListener { viewModel.dispatch(ChangePassCode) }
        }
        // The divider gets the default_margin top margin only while the change row is gone;
        // otherwise its top margin is 0.
        passCodeDivider.requireTopMargin(if (changePass.visibility != View.VISIBLE)
            getActivity().resources.getDimensionPixelSize(R.dimen.default_margin) else 0
        )
    }

    private val checkedListener = object: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Undo the user's toggle; the switch follows the state stream instead.
            buttonView.setOnCheckedChangeListener(null)
            buttonView.isChecked = !isChecked
            buttonView.jumpDrawablesToCurrentState()
            buttonView.setOnCheckedChangeListener(this)
            // Example: a tap to turn the switch on gives isChecked=true. The switch goes back to
            // off, TurnOnPassCode opens the set screen, and the switch turns on only once the
            // stream reports it enabled.
            viewModel.dispatch(if (isChecked) TurnOnPassCode else TurnOffPassCode)
        }
    }

}
