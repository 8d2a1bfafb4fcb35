/*
 * Decides, after init is called, whether to open a rate-us screen, a sale pitch on the premium
 * screen, or partner promo links. init builds one reactive chain: an eligibility check on local
 * data, a wait on the ready state when a passcode exists, then a sale-pitch check unless a deep
 * link key is stored, then a promo load when no pitch was shown. Two flags carry state between
 * calls: rateUsScreenShown allows one rate-us display per instance, and checkedForPartnerPromo,
 * cleared by pause, governs repeat promo loads.
 */
package com.example.autoscreencontroller

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.EntryPointPolicy
import com.lanbevan.domain.usecase.Ignored
import com.lanbevan.domain.usecase.RecentSyncChecker
import com.lanbevan.domain.usecase.SalePitchUseCase
import com.lanbevan.domain.usecase.Skipped
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import promo.PartnerPromoRepository
import rateus.RateUsRouteContract
import java.util.concurrent.TimeUnit

class AutoScreenControllerImpl(
    private val schedulerProvider: SchedulerProvider,
    private val localData: LocalData,
    private val reactiveActivities: Navigator,
    private val activityHolder: ActivityTracker,
    private val rateUs: EntryPointPolicy,
    private val lastOperationUseCase: RecentSyncChecker,
    private val partnerPromoIntegrationUseCase: PartnerPromoRepository,
    private val platformInfo: PreferencesStore,
    private val rateUsRouteContract: RateUsRouteContract,
    private val showSalePitchUseCase: SalePitchUseCase
) : AutoScreenController {

    companion object {
        /**
         * Upper bound, in seconds, on the wait for the sale-pitch decision before it counts as
         * false.
         */
        private const val SALE_AUTO_SHOW_DELAY_SECONDS = 8L
    }

    /**
     * Set when rate-us opens and never reset here, so displayRateUsScreen opens it at most once
     * per instance.
     */
    private var rateUsScreenShown: Boolean = false
    private var checkedForPartnerPromo: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    override fun init() {
        // This check runs synchronously, before the chain below is built.
        if (lastOperationUseCase.wasSyncedRecently() && rateUs.shouldShow(Skipped.INSTANCE)) {
            displayRateUsScreen()
        }

        // Eligibility is evaluated on subscription; when it is false, filter ends the chain
        // without emitting, so no pitch, promo or second rate-us check follows.
        Observable.fromCallable { isEligibleForAutoScreen() }
            .filter { it }
            .observeOn(schedulerProvider.io())
            .switchMapSingle { createDelayedCheck() }
            .observeOn(schedulerProvider.ui())
            .flatMapSingle { shouldShowAutoScreen ->
                if (localData.deepLinkKey != null) {
                    fromCallable { false }
                } else {
                    // If the pitch stream completes without emitting, firstOrError fails and the
                    // error goes to ErrorLogger.
                    showSalePitchAfterDelay().firstOrError()
                }
            }
            .subscribe(
                { autoScreenShown ->
                    if (!autoScreenShown && !checkedForPartnerPromo) {
                        loadPromoOptions()
                    } else {
                        checkedForPartnerPromo = true
                    }
                    // Runs after every emission, whichever branch ran above.
                    if (rateUs.shouldShow(Ignored.INSTANCE)) {
                        displayRateUsScreen()
                    }
                },
                ErrorLogger
            )
            .addTo(compositeDisposable)
    }

    override fun pause() {
        // The next result without a shown pitch will load promos again.
        checkedForPartnerPromo = false
    }

    override fun release() {
        // The resume chain and the promo loads share this container, so clearing it cancels both.
        compositeDisposable.clear()
    }

    private fun displayRateUsScreen() {
        val activity = activityHolder.currentActivity
        if (activity != null) {
            // Rate-us needs this exact activity class to be current; any other activity, or none,
            // skips it silently.
            val isMainActivity = activity::class.qualifiedName ==
                    "com.lanbevan.coinkeeper3.presentation.main.MainActivity"

            val couldNotShowRateUs = rateUsScreenShown || !isMainActivity

            if (couldNotShowRateUs) {
                return
            }

            rateUsScreenShown = true

            // The cast requires the current activity to extend FragmentActivity.
            rateUsRouteContract.show(activity as FragmentActivity, Value.METHOD_AUTO.value)
        }
    }

    private fun isEligibleForAutoScreen(): Boolean {
        // Background start time never set, or main screen shown at least twice with notifications enabled;
        // in both cases entities onboarding must be set
        return ((localData.appBackgroundTimeStart.value == 0L
                || (localData.mainScreenShownCount.value >= 2 && platformInfo.isNotificationsEnabled()))
                && localData.isEntitiesOnboarding)
    }

    private fun showSalePitchAfterDelay(delaySeconds: Long = SALE_AUTO_SHOW_DELAY_SECONDS): Observable<Boolean> {
        // A timeout or upstream error becomes one false followed by completion.
        return showSalePitchUseCase.shouldShowSalePitch()
            .subscribeOn(schedulerProvider.io())
            .timeout(delaySeconds, TimeUnit.SECONDS)
            .onErrorReturn { error ->
                // Handle errors from the sale pitch use case
                false
            }
            .observeOn(schedulerProvider.ui())
            .doOnNext { shouldShow ->
                if (shouldShow) {
                    // This subscription is not added to the container, so release does not cancel
                    // it.
                    reactiveActivities.showPremium(PitchFromScreen.SALE, true).subscribe({}, ErrorLogger)
                    showSalePitchUseCase.markSalePitchShown()
                }
            }
    }

    private fun createDelayedCheck(): Single<Boolean> {
        // With a passcode set, wait a second and then for the first false value of the ready state
        return if (localData.readPassCode().isNotEmpty()) {
            // Example: ready state emits true, true, then false; the Single succeeds with false on
            // the third value.
            Observable.timer(1, TimeUnit.SECONDS)
                .flatMap { localData.readyState.stream }
                .filter { !it }
                .firstOrError()
        } else {
            Single.just(true)
        }
    }

    private fun loadPromoOptions() {
        // Only the first emitted list is used; each option is opened, marked shown and tracked, in
        // that order.
        partnerPromoIntegrationUseCase.loadPromos()
            .firstOrError()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { promoOptions ->
                    promoOptions.forEach { option ->
                        reactiveActivities.openLink(option.pitchLink)
                        partnerPromoIntegrationUseCase.markPromoShown(option)
                        partnerPromoIntegrationUseCase.trackPromoShown(option.pitchLink)
                    }
                },
                PromoErrorLogger
            )
            .addTo(compositeDisposable)
    }

    /**
     * Handles errors from the main chain and from the premium screen call.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // While AppState.instance.isFirstFlag is set, errors are rethrown instead of logged.
            if (AppState.instance.isFirstFlag) {
                throw t
            }

            Log2.error(t)
        }
    }

    /**
     * Same handling as ErrorLogger, applied to the promo load.
     */
    private object PromoErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw t
            }

            Log2.error(t)
        }
    }
}
