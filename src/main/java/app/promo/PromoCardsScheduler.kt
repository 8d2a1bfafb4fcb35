/*
 * Starts the promo-card refresh triggers, and every subscription is added to clearDataDisposable.
 * It fills the cards from a file, reloads with a clear when the license's active state changes,
 * and after each completed sync reloads at most once per interval. The loader is Lazy, so it is
 * only created on the first reload. Each call to subscribeToUpdates adds a new set of
 * subscriptions that all share lastUpdateTime.
 */
package app.promo

import app.resources3.TimeProvider
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import com.lanbevan.domain.utils.ObservableErrorHandler
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class PromoCardsScheduler(
    private val performUpdateUseCase: Lazy<PromoCardsLoader>,
    private val action: PromoCardsAction,
    private val localData: LocalData,
    private val licenseManager: LicenseManager,
    private val synchronizer: Synchronizer,
    private val clearDataDisposable: HasDisposable,
    private val time: TimeProvider,
    private val schedulers: FlowSet
) {

    /**
     * 0 lets the first completed sync pass the interval check when the time source counts real
     * epoch milliseconds.
     */
    private var lastUpdateTime = 0L
    /**
     * Equals 600,000 ms.
     */
    private val updateIntervalMillis = TimeUnit.MINUTES.toMillis(10)

    fun subscribeToUpdates() {
        action.fillFromFile()
            .subscribeOn(schedulers.io())
            .subscribe({}, DebugRethrowErrorHandler)
            .addTo(clearDataDisposable.disposable)

        // The first value is the current state, and skip(1) drops it, so only real changes reload.
        // For example, true, true, false triggers one cleared load, on false.
        licenseManager.isActive
            .subscribeOn(schedulers.io())
            .distinctUntilChanged()
            .skip(1)
            .subscribe({ performUpdateUseCase.value.loadPromoCards(true) }, ObservableErrorHandler)
            .addTo(clearDataDisposable.disposable)

        // After a completed sync, refresh at most once per interval; a full reload if nothing was stored yet.
        synchronizer.stateObservable()
            .observeOn(schedulers.io())
            .filter { it.isCompleted }
            .subscribe({
                // A stored version of 0 means nothing was applied yet, so a full reload is asked
                // for.
                val version = localData.promoCardsVersion.value
                val now = time.time
                // For example, with the last load at 1,000,000 and now at 1,500,000, the gap is
                // 500,000, which is not above 600,000, so nothing loads.
                if (now - lastUpdateTime > updateIntervalMillis) {
                    performUpdateUseCase.value.loadPromoCards(version == 0L)
                    // This is set when the load starts, not when it succeeds, so even a failed
                    // load makes the next one wait a full interval.
                    lastUpdateTime = now
                }
            }, ObservableErrorHandler)
            .addTo(clearDataDisposable.disposable)
    }
}
