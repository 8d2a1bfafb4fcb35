/*
 * Turns the sync state, licence, registration and change flags from StatusFlows into a
 * ProfileSyncUiModel for the profile sync screen, and shares that model on the UI scheduler. Each
 * model built stores whether a sync was visibly running, so the next model can flag a successful
 * finish, which is cleared a second later. A SyncIdle event logs analytics and starts a sync when
 * licensed, or opens the premium pitch otherwise.
 */
package profilesync

import io.reactivex.Completable
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.profile.sync.ProfileSyncBase
import com.lanbevan.coinkeeper3.presentation.profile.sync.ProfileSyncUiModel
import com.lanbevan.coinkeeper3.presentation.profile.sync.SyncIdle
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.usecase.DataLoader
import com.lanbevan.domain.utils.PermissionState
import app.resources3.ThrowableInfo
import app.resources3.stackTraceToString
import app.premium.PremiumPitchLauncher
import app.resources2.StringIds
import app.home.status.StatusFlows
import app.resources5.StringResolver
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.addTo

class ProfileSyncViewModel(
        private val stringProvider: StringResolver,
        private val interactor: StatusFlows,
        private val bankImportAutoUpdateUseCase: DataLoader,
        private val router: PremiumPitchLauncher,
        private val schedulers: SchedulerProvider,
        private val analytics: AnalyticsController,
        private val internetCheck: PermissionState,
        private val localData: LocalData
) : DisposableViewModel(), ProfileSyncEventHandler {

    /**
     * switchMap drops a pending one-second clear once a newer model arrives.
     * replay(1).autoConnect() keeps a single upstream subscription, which matters because
     * buildSyncModel mutates wasSyncing.
     */
    private val state: Observable<ProfileSyncUiModel> = Observable
            .combineLatest(
                    interactor.observeSyncState(),
                    interactor.observeLicensed(),
                    interactor.observeRegistered(),
                    interactor.observeChangedStatus(),
                    this::buildSyncModel
            )
            .switchMap { pollingStateStream(it) }
            .observeOn(schedulers.ui())
            .trackObservable()
            .replay(1)
            .autoConnect()

    /**
     * Progress flag from the previous model, read before buildSyncModel overwrites it.
     */
    private var wasSyncing: Boolean = false

    // emits the model and, after a successful sync, a copy with the success flag cleared a second later
    private fun pollingStateStream(
            model: ProfileSyncUiModel
    ): Observable<ProfileSyncUiModel> {
        val clearPolling = Observable
                .timer(1, TimeUnit.SECONDS, schedulers.computation())
                .observeOn(schedulers.ui())
                .map { model.copy(successAfterSync = false) }

        return Observable.merge(
                Observable.just(model),
                if (model.successAfterSync) clearPolling else Observable.empty()
        )
    }

    private fun buildSyncModel(
            syncState: Synchronizer.State,
            isSyncAvailable: Boolean,
            isUserRegistered: Boolean,
            hasChanges: Boolean
    ): ProfileSyncUiModel {

        // Example: the previous state had inVisibleProgress true and the new one has false with no
        // syncError, so this is true; the next state with progress still false gives false.
        val successAfterSync = !syncState.inVisibleProgress && wasSyncing && syncState.syncError == null

        val hasNetwork = internetCheck.isGranted()

        val error = syncState.syncError
        // A null error gives empty text; an error while isGranted() is false shows the no-internet
        // string instead of the generic one.
        val errorText = when {
            error == null -> ""
            !hasNetwork -> stringProvider.getString(StringIds.profile_sync_nointernet)
            else -> stringProvider.getString(StringIds.profile_sync_error)
        }

        // Must stay after successAfterSync above, which needs the previous value.
        wasSyncing = syncState.inVisibleProgress

        // Epoch zero is treated as never synced and becomes null.
        val lastSyncDate = localData.lastSyncDate.takeIf { it != Date(0) }

        // analytics
        val needsToLogSyncError = hasNetwork &&
                syncState.syncError !is NetworkConnectionException &&
                isUserRegistered && localData.lastSyncErrorReported != syncState.syncError?.message

        // Details are filled only with network, a registered user, a syncError that is not a
        // NetworkConnectionException (null passes this check), and a message differing from
        // lastSyncErrorReported.
        val errorAnalytic = if (needsToLogSyncError) {
            ThrowableInfo(
                    message = syncState.syncError?.message.orEmpty(),
                    stackTrace = syncState.syncError?.stackTraceToString().orEmpty()
            )
        } else {
            ThrowableInfo.getEmpty()
        }

        val syncIsNowLocked = !isSyncAvailable

        return ProfileSyncUiModel(
                lastSyncDate = lastSyncDate,
                syncInProgress = syncState.inVisibleProgress,
                syncLocked = syncIsNowLocked,
                syncError = errorText,
                hasChanges = hasChanges,
                successAfterSync = successAfterSync,
                userRegistered = isUserRegistered,
                syncDataError = errorAnalytic
        )
    }

    override fun onEvent(event: ProfileSyncBase) {
        when (event) {
            is SyncIdle -> {
                analytics.track(AnalyticsEvent(EventName.PROFILE_SYNC_BTN))
                startSync()
            }
            else -> Unit
        }
    }

    /**
     * Reads the licensed flag once; empty subscribe callbacks swallow any outcome, and
     * compositeDisposable owns the subscription.
     */
    private fun startSync() {
                interactor.observeLicensed()
                        .firstOrError()
                        .flatMapCompletable(::resolveSyncAvailability)
                        .subscribe({}, {}).addTo(compositeDisposable)
    }

    private fun resolveSyncAvailability(available: Boolean): Completable {
        return if (available) {
            // A getSyncStatus failure is tracked and skips getData; onErrorComplete hides all
            // failures, including untracked ones from getData.
            interactor.getSyncStatus()
                    .doOnError { trackSyncFailure(it) }
                    .andThen(bankImportAutoUpdateUseCase.getData())
                    .onErrorComplete()
        } else {
            // Unlicensed users see the pitch, and the Completable finishes at once.
            router.openPremiumPitch()
            Completable.complete()
        }
    }

    /**
     * The exception class and message go in one FAIL parameter.
     */
    private fun trackSyncFailure(e: Throwable) {
        val syncFail = AnalyticsEvent(
                EventName.PROFILE_SYNC_FAILED_SHOWN,
                listOf(Param.FAIL to "exception = ${e::class.java} message= ${e.message}")
        )
        analytics.track(syncFail)
    }

    override fun getState(): Observable<ProfileSyncUiModel> = state
}
