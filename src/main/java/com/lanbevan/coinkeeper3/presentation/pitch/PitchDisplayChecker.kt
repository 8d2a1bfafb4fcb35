/*
 * Decides whether to open the snippets pitch screen and opens the category-lock screen when a free
 * user goes over the limit. maybeShowPitch reads local flags and passes to checkLicenseAndShow.
 * That method reads the first paid-license result on the io scheduler, chooses a source screen and
 * may mark the walk-through pitch as shown. It then opens the screen on the UI scheduler after a
 * short timer. Every subscription is added to the caller's CompositeDisposable, so disposing it
 * cancels pending timers and observers.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import pitch.PitchInteractor
import app.resources3.Log2
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class PitchDisplayChecker(
    private val localData: LocalData,
    private val router: MainRouter,
    private val schedulers: FlowSet,
    private val interactor: PitchInteractor
) {

    fun maybeShowPitch(compositeDisposable: CompositeDisposable) {
        val (isCardPitch, isOnboarding) = readFlags()

        // Proceeds only when exactly one flag is set: a card-pitch deep link without onboarding,
        // or onboarding without that deep link. Both or neither do nothing.
        if (isCardPitch && !isOnboarding || !isCardPitch && isOnboarding) {
            checkLicenseAndShow(compositeDisposable)
        }
    }

    fun checkLicenseAndShow(compositeDisposable: CompositeDisposable) {
        interactor.getPaidLicense()
            .firstOrError()
            .subscribeOn(schedulers.io())
            .subscribe({ result ->
                val license: License? = result.getOrNull()
                // With no license, the pitch shows only if it was not already shown after account
                // edit. An active premium license always shows it. An active non-premium license
                // never does, and an inactive one falls back to the flag.
                val (isPitchShowed, from) = when {
                    license == null -> shouldShowPitch() to PitchFromScreen.WALK_THROUGH
                    license.type == LicenseType.PREMIUM && license.isActive ->
                        true to PitchFromScreen.LOGIN_PREMIUM
                    else -> shouldShowPitch(license.isActive) to PitchFromScreen.WALK_THROUGH
                }

                if (isPitchShowed) {
                    // The flag is set before the timer starts, so a later call with no license or
                    // an inactive one will not show the walk-through pitch again.
                    if (from == PitchFromScreen.WALK_THROUGH) localData.pitchWasShownAfterAccEdit = true
                    // The screen opens 200 ms later; disposing the composite within that time
                    // cancels the opening.
                    Observable.timer(200L, TimeUnit.MILLISECONDS, schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe({ router.openSnippets() }, TimerErrorConsumer)
                        .addTo(compositeDisposable)
                }
            }, RethrowErrorConsumer)
            .addTo(compositeDisposable)
    }

    /** Opens the choice of the categories that stay unlocked each time a free user's categories come to exceed the plan's limit. */
    fun lockCategoriesOverLimit(compositeDisposable: CompositeDisposable) {
        interactor.observeCategoryLockNeeded().filter { it }.observeOn(schedulers.ui())
            .subscribe({ router.openLockCategories() }, RethrowErrorConsumer)
            .addTo(compositeDisposable)
    }

    /**
     * Rethrows the error while AppState's first flag is set and otherwise only logs it.
     */
    object RethrowErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable): Unit =
            if (AppState.instance.isFirstFlag()) throw t else Log2.error(t)
    }

    object TimerErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable): Unit =
            if (AppState.instance.isFirstFlag()) throw t else Log2.error(t)
    }

    /**
     * The default of false makes the no-license case depend only on the stored flag.
     */
    private fun shouldShowPitch(isLicenseValid: Boolean = false) =
        !isLicenseValid && !localData.pitchWasShownAfterAccEdit

    /**
     * Returns the pair (deep link is the card pitch, onboarding flag value) that is destructured
     * in maybeShowPitch.
     */
    private fun readFlags() = (localData.deepLinkKey == DeepLinkKey.CARD_PITCH) to
        localData.isEnterFromOnboarding.value
}
