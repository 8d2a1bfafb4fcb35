/*
 * Runs automatic categorization of operations flagged in the database and publishes progress
 * through stateSubject. init subscribes once to the profile enabled flag. When the flag turns off
 * it stops the watch job and clears flags; when it turns on it marks unspecified operations and
 * starts a job watching flagged operations. Both that job and categorizePending feed
 * buildUpdateSequence, which records an analytics result, writes the returned categories back and
 * emits a success or error state.
 */
package app.ixlevex

import app.ixlevex.api.IxleVexController
import app.ixlevex.api.IxleVexState
import app.resources3.Log2
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.AppState
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.IxleVexOperationsAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
class IxleVexCoordinator(
    private val properties: ProfileEnabledState,
    private val network: AutoCategorizer,
    private val synchronizer: Synchronizer,
    private val dbAction: IxleVexOperationsAction,
    private val analytics: AnalyticsController,
    private val tokenHolder: TokenHolder
) : IxleVexController {

    /**
     * Starts at success, so observers see a non-error state before any batch runs.
     */
    override val stateSubject = BehaviorSubject.createDefault(IxleVexState.success())
    private var subscription: Disposable? = null
    private var prefsSubscription: Disposable? = null

    /**
     * This is set to true after the first emission whatever its value, so it records that a value
     * was already received, not whether the feature is on.
     */
    private var ixleVexEnabled = false

    override fun init() {
        // Repeated init calls are ignored once the preference subscription exists.
        if (prefsSubscription != null) {
            return
        }

        prefsSubscription = properties.enabledObservable
            .observeOn(Schedulers.io())
            .subscribe({ newIxleVexEnabled ->

                if (newIxleVexEnabled.not()) {
                    stopSyncJob()
                }

                // The first emitted value is not applied to the stored operations
                if (ixleVexEnabled) {
                    // Trace: first value true starts the job without marking anything; a later
                    // false stops it and removes flags; a later true marks unspecified operations
                    // and restarts it.
                    applyEnabledState(newIxleVexEnabled)
                }

                ixleVexEnabled = true

                if (newIxleVexEnabled) {
                    startSyncJob()
                }

            }, {
                // Errors are rethrown only while AppState reports isFirstFlag; otherwise they are
                // just logged.
                if (AppState.instance.isFirstFlag()) {
                    throw it
                } else {
                    Log2.error(it)
                }
            })
    }

    override fun categorizePending() {
        // This is a one-off fetch; an empty list completes without changing stateSubject.
        dbAction.fetchNeedIxleVexOnce()
            .flatMapObservable { list ->
                if (list.isEmpty()) {
                    Observable.empty()
                } else {
                    buildUpdateSequence(Observable.just(list))
                }
            }
            .subscribe({}, {
                Log2.info("log error: $it")
                Log2.error(it)
            })
    }

    private fun startSyncJob() {
        // The null check keeps a second watch job from starting while one is already running.
        if (subscription == null) {
            subscription = dbAction.watchNeedIxleVex()
                .filter { it.isNotEmpty() }
                .let { buildUpdateSequence(it) }
                .subscribe({}, {
                    // Clearing the field on error lets the next enabled emission start a fresh
                    // watch.
                    subscription = null
                    Log2.info("log error: $it")
                    Log2.error(it)
                })
        }
    }

    private fun stopSyncJob() {
        subscription?.dispose()
        subscription = null
    }

    private fun applyEnabledState(enabled: Boolean) {
        if (enabled) {
            // Enabling flags every unspecified operation, so the watch job then picks them up.
            dbAction.markAllUnspecifiedToNeedIxleVex()
        } else {
            dbAction.removeAllIxleVexFlags()
        }
    }

    private fun trackResult(success: Boolean) {
        analytics.track(
            AnalyticsEvent(
                EventName.AUTOCATEGORIZATION,
                listOf(Param.SUCCESS to success.toString())
            )
        )
    }

    private fun persistResult(result: IxleVexResult): Single<IxleVexResult> {
        // The write runs first, then the same result is passed on; an error result has null
        // content and passes a null list.
        return dbAction.applyCategorized(result.content?.operationsList)
            .toSingle { result }
    }

    private fun toSyncState(result: IxleVexResult): IxleVexState {
        // successEmpty counts as success because its content is non-null; only error() yields an
        // error state.
        return if (result.hasResponse()) {
            IxleVexState.success()
        } else {
            IxleVexState.error()
        }
    }

    // Waits for a token and an idle synchronizer, syncs, then sends the operations for categorization
    private fun buildUpdateSequence(
        p: Observable<List<OperationEntity>>
    ): Observable<IxleVexResult> {
        // switchMapSingle drops a batch still waiting on token or sync when a newer list arrives.
        // Because categorize never errors, only failures in token, sync or the database write send
        // false and the error state. Such an error also ends the stream.
        return p.doOnNext {
                stateSubject.onNext(IxleVexState.progress())
            }
            .switchMapSingle { list ->
                tokenHolder.getTokenWithTimeout(5)
                    .flatMapObservable { synchronizer.stateObservable() }
                    .filter { state -> state.inVisibleProgress.not() }
                    .firstOrError()
                    .flatMap { synchronizer.runSync().toSingleDefault(true) }
                    .flatMap { network.categorize(list) }
            }
            .doOnError { trackResult(false) }
            .doOnNext { trackResult(it.hasResponse()) }
            .flatMapSingle { persistResult(it) }
            .doOnNext { stateSubject.onNext(toSyncState(it)) }
            .doOnError { stateSubject.onNext(IxleVexState.error()) }
    }
}
