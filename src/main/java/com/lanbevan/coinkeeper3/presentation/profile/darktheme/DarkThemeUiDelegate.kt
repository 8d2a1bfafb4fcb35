/*
 * Binds the settings dark theme switch to DarkThemeViewModel: state flows through StateConsumer
 * into renderState, and user flips go back as ToggleCheckedAction events. Below Android Q the
 * state subscription is registered on the activity lifecycle; on Q and later onCreate detaches the
 * delegate and hides the views.
 */
package com.lanbevan.coinkeeper3.presentation.profile.darktheme

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.lanbevan.coinkeeper3.utils.isAndroidQOrLater
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setCheckedIfChanged
import com.lanbevan.domain.AppState
import app.databinding.SettingsFragmentBinding
import io.reactivex.functions.Consumer
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import io.reactivex.disposables.CompositeDisposable

class DarkThemeUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    // resolved from the root scope, with the activity passed as parameter
    private val viewModel: DarkThemeViewModel by run {
        // The activity and injector are read at construction; only the Koin lookup waits until the
        // view model is first used.
        val activity = getActivity()
        val injector = InjectorHolder.injector
        lazy<DarkThemeViewModel> {
            injector.application.getKoin().get(DarkThemeViewModel::class, null) {
                parametersOf(activity, *emptyArray<Any>())
            }
        }
    }

    init {
        // Only below Q is state observed, since on Q and later the switch is hidden.
        if (!isAndroidQOrLater) {
            // bind the state subscription to the activity lifecycle on the main thread
            Handler(Looper.getMainLooper()).post{
                // Runs as a later main-thread message, after this constructor has returned.
                getActivity()
                    .lifecycle
                    .addObserver(RxLifecycleObserver{ disposables ->
                        subscribeState(disposables)
                    })
            }
        }
    }

    override fun onCreate() {
        if (isAndroidQOrLater) {
            detach()
            with(binding) {
                darkThemeTextView.isVisible = false
                darkThemeToggle.isVisible = false
            }
        }
    }

    /**
     * The subscription lives in the bag handed in by the lifecycle observer, so disposing that bag
     * ends it.
     */
    private fun subscribeState(it: CompositeDisposable) =
        
            viewModel
                .state()
                .subscribe(StateConsumer(), DelegateErrorLogger).addTo(it)

    /**
     * The listener is removed while the switch is set so a state-driven change is not sent back as
     * a new ToggleCheckedAction.
     */
    private fun renderState(state: DarkThemeUiModel) = with(binding.darkThemeToggle) {
        //remove binding
        setOnCheckedChangeListener(null)
        //change check if needed
        if (setCheckedIfChanged(state.isEnabled)) {
            // the visual transition jumps to the end state
            jumpDrawablesToCurrentState()
        }
        //rebind
        setOnCheckedChangeListener { _, isChecked ->
            viewModel.sendEvent(ToggleCheckedAction(isChecked))
        }
    }

    private inner class StateConsumer: Consumer<DarkThemeUiModel> {
        override fun accept(state: DarkThemeUiModel) {
            renderState(state)
        }
    }

    /**
     * Rethrows when AppState.instance.isFirstFlag is set, otherwise only logs through Log2.
     */
    private object DelegateErrorLogger: Consumer<Throwable> {
        override fun accept(it: Throwable) =
            if (AppState.instance.isFirstFlag)
                throw it
            else Log2.error(it)
    }
}
