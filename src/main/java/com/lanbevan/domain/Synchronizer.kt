/*
 * Runs the account sync as one shared Completable and publishes its progress as State values.
 * runSync subscribes on the io scheduler. The sync first reads the current permission from the
 * license and real-user checks, which decides whether progress is shown and whether lastSyncDate
 * moves. It then runs the sync in either case and records the dates on completion.
 */
package com.lanbevan.domain

import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import app.resources3.Log2
import app.resources3.SystemClock2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
class Synchronizer(
    private val localData: LocalData,
    private val syncFactory: ActionLogSync,
    private val dateProvider: SystemClock2,
    private val schedulerProvider: SchedulerProvider,
    private val licenseManager: LicenseManager,
    private val checkUserUseCase: RealUserCheckUseCase
) {
    data class State(
        val inVisibleProgress: Boolean,
        val syncError: Throwable?,
        val isCompleted: Boolean
    )

    /**
     * Starts as idle, with no error and not completed; new subscribers get the latest state.
     */
    private val stateInternal = BehaviorSubject.createDefault(State(false, null, false))

    /**
     * Disposing the last subscriber resets the state to idle, and an error is published with
     * isCompleted true. After completion, a new runSync starts a fresh sync because share
     * subscribes upstream again.
     */
    private val syncStream by lazy {
        isSyncAllowed()
            .firstOrError()
            .flatMapCompletable { isSyncVisibleForUser ->
                syncFactory.sync()
                    .doOnSubscribe {
                        stateInternal.onNext(State(isSyncVisibleForUser, syncError = null, isCompleted = false))
                    }
                    .doOnComplete {
                        val currentDate = dateProvider.now()
                        // Example: a hidden sync keeps the old lastSyncDate but still sets
                        // lastRealSyncDate to now.
                        val lastSyncDate = if (isSyncVisibleForUser) {
                            currentDate
                        } else {
                            localData.lastSyncDate
                        }

                        localData.lastSyncDate = lastSyncDate
                        localData.lastRealSyncDate = currentDate

                        // Published after the dates are written, so an observer reacting to
                        // completion reads the new dates.
                        stateInternal.onNext(State(false, syncError = null, isCompleted = true))
                    }
                    .doOnDispose { stateInternal.onNext(State(false, null, false)) }
                    .doOnError { stateInternal.onNext(State(false, it, true)) }
            }
            // Shared so that concurrent subscribers join the same running sync
            .toObservable<Any>()
            .share()
            .ignoreElements()
    }

    /**
     * combineLatest emits only after both sources have emitted, so the sync waits until then.
     */
    fun isSyncAllowed(): Observable<Boolean> {
        return Observable.combineLatest(
            licenseManager.observeSyncAllowed(),
            checkUserUseCase.isRealUser(),
            { isSyncAllowedByLicense, isUserRegistered -> isSyncAllowedByLicense && isUserRegistered }
        )
    }

    fun uploadOnly(value: Boolean) {
        Log2.debug("only upload: $value")
        syncFactory.setSkipSync(value)
    }

    fun stateObservable(): Observable<State> {
        return stateInternal.subscribeOn(schedulerProvider.computation())
    }

    fun runSync(): Completable {
        return syncStream.subscribeOn(schedulerProvider.io())
    }
}
