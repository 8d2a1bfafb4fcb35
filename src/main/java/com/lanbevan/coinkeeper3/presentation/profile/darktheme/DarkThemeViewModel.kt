/*
 * Keeps an enabled flag in sync with the stored dark theme preference and saves the preference
 * when the switch is toggled. The initial state reads the stored value once; later values arrive
 * through the preference stream.
 */
package com.lanbevan.coinkeeper3.presentation.profile.darktheme

import io.reactivex.Single
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import io.reactivex.functions.Consumer
import app.resources3.Log2
import theme.ThemeValues
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.addTo

class DarkThemeViewModel(
    private val localData: LocalData,
    schedulers: FlowSet
) : StatefulViewModel<DarkThemeUiModel, DarkThemeEvent>(schedulers) {

    init {
        
            localData.darkThemePrefValue
                .stream
                .observeOn(viewModelScheduler)
                .subscribe({ theme ->
                    val isEnabled = theme == ThemeValues.dark
                    // Precondition: a state already exists here; a null throws.
                    val current = currentState!!
                    // Example: the user checks the switch, dark is saved, the stream emits dark
                    // and false becomes true; a repeated dark leaves state alone.
                    if (current.isEnabled != isEnabled) {
                        updateState {
                            DarkThemeUiModel(isEnabled)
                        }
                    }
                }, ThemeSyncErrorLogger).addTo(compositeDisposable)
    }

    /**
     * Enabled only when the stored value equals ThemeValues.dark.
     */
    override fun createInitialState() =
        DarkThemeUiModel(localData.darkThemePrefValue.loadValue() == ThemeValues.dark)

    override fun handleEvent(event: DarkThemeEvent) {
        // Each toggle only saves after 300 ms; state changes once the stream reports the saved
        // value.
        when (event) {
            is ToggleCheckedAction -> {
                // give the toggle time to finish before the theme is saved
                Single.timer(300L, TimeUnit.MILLISECONDS, viewModelScheduler)
                    .subscribe({ _ ->
                        localData.darkThemePrefValue.saveValue(
                            if (event.isEnabled) ThemeValues.dark else ThemeValues.light
                        )
                    }, ToggleSaveErrorLogger)
            }
        }
    }

    /**
     * Same rule as DelegateErrorLogger: rethrow when isFirstFlag is set, else log.
     */
    private object ToggleSaveErrorLogger: Consumer<Throwable> {
        override fun accept(it: Throwable) =
            if (AppState.instance.isFirstFlag)
                throw it
            else Log2.error(it)
    }

    private object ThemeSyncErrorLogger: Consumer<Throwable> {
        override fun accept(it: Throwable) =
            if (AppState.instance.isFirstFlag)
                throw it
            else Log2.error(it)
    }
}
