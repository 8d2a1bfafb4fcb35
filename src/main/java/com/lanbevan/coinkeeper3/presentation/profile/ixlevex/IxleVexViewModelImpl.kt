/*
 * Combines the interactor's enabled flag and sync status into IxleVexUiModel values and shares
 * them on the UI scheduler. New subscribers get the latest model at once. The syncInProgress flag
 * is written after each mapping and read by the next one, so a Progress status followed by Success
 * yields a completed state that turns back into Synced after a second. Enable and disable go
 * straight to the interactor, while retry first reads the current model.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

import io.reactivex.Observable
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import io.reactivex.functions.Consumer
import app.ixrinix.IxleVexSettings
import app.resources3.Log2
import app.ixlevex.api.IxleVexState
import java.util.concurrent.TimeUnit

class IxleVexViewModelImpl(
    private val interactor: IxleVexSettings,
    private val schedulers: SchedulerProvider
) : DisposableViewModel(), IxleVexViewModel {

    private val state: Observable<IxleVexUiModel>

    override fun getState() = state

    private var syncInProgress = false

    init {
        // replay(1) with autoConnect starts the upstream on the first subscriber and hands each
        // later one the latest model immediately, including the firstOrError used by retry; the
        // upstream keeps running after subscribers leave.
        state = Observable.combineLatest(
            interactor.observeIxleVexEnabled(),
            interactor.observeStatus(),
            { enabled: Boolean, result: IxleVexState ->
                val model = toUiModel(enabled, result)
                // Set after toUiModel has read it, so the next emission sees whether this one was
                // Syncing. For example, Progress sets it to true, and the following Success maps
                // to SyncCompleted and resets it to false.
                syncInProgress = model.ixleVexState == IxleVexSyncing
                model
            }
        )
            .switchMap { model -> buildStates(model) }
            .observeOn(schedulers.ui())
            .trackObservable()
            .replay(1)
            .autoConnect()
    }

    private fun buildStates(model: IxleVexUiModel): Observable<IxleVexUiModel> {
        return Observable.merge(
            Observable.just(model),
            // через секунду вернуть обычный статус
            if (model.ixleVexState == IxleVexSyncCompleted) {
                // IxleVexSyncCompleted is shown for one second, then becomes IxleVexSynced;
                // switchMap drops the timer if a newer model arrives first.
                Observable.timer(1, TimeUnit.SECONDS, schedulers.computation())
                    .observeOn(schedulers.ui())
                    .map { model.copy(ixleVexState = IxleVexSynced) }
            } else {
                // Any state other than SyncCompleted emits only the model itself.
                Observable.empty()
            }
        )
    }

    private fun toUiModel(enabled: Boolean, status: IxleVexState): IxleVexUiModel {
        val ixleVexState = when {
            // Any status other than Progress or Success, including new API values, maps to
            // SyncFailed.
            status == IxleVexState.Progress -> IxleVexSyncing
            // Syncing followed by success gives IxleVexSyncCompleted; a success with no sync
            // before it gives IxleVexSynced.
            status == IxleVexState.Success -> if (syncInProgress) IxleVexSyncCompleted else IxleVexSynced
            else -> IxleVexSyncFailed
        }

        return IxleVexUiModel(
            isIxleVexEnabled = enabled,
            ixleVexState = ixleVexState
        )
    }

    override fun dispatch(event: IxleVexEvent) {
        when (event) {
            IxleVexEnable -> interactor.refreshIxleVex(true)
            IxleVexDisable -> interactor.refreshIxleVex(false)
            // Reads the current replayed model, or waits for the first one, and calls stop() only
            // when that model is not Syncing.
            IxleVexRetrySync -> state
                .firstOrError()
                .trackSingle()
                .subscribe({ model -> if (model.ixleVexState != IxleVexSyncing) interactor.stop() }, ThrowableLogger)
        }
    }

    /**
     * Errors from the retry lookup are rethrown when AppState's isFirstFlag is set and are only
     * logged otherwise.
     */
    private object ThrowableLogger : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
