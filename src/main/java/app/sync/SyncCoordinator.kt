/*
 * Exposes user, license, registration and change-status streams from domain actions, each passed
 * through a scheduling extension, and coordinates server sync. Sync turns upload-only on at
 * subscription, waits for a state without visible progress, runs one sync, then turns upload-only
 * off when the chain terminates or is disposed.
 */
package app.sync

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable as p_2
import io.reactivex.Single
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.LogoutAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import io.reactivex.disposables.Disposable
import app.resources3.Maybe
import app.resources3.Options
import app.model.ChangesStatus
import app.model.User

class SyncCoordinator(
    private val getCurrentUserAction: GetCurrentUserAction,
    private val synchronizer: Synchronizer,
    private val getChangedStatusAction: GetChangedStatusAction,
    private val clearDataAction: LogoutAction,
    private val licenseManager: LicenseManager,
    private val isRegisteredUseCase: RealUserCheckUseCase
) {

    /**
     * Succeeds with the first state that is not visibly in progress; if the state stream completes
     * before such a state appears, the Single fails with NoSuchElementException.
     */
    private fun waitForPendingSync(): Single<Synchronizer.State> {
        return synchronizer.stateObservable()
            .filter { state -> isSyncIdle(state) }
            .firstOrError()
    }

    private fun isSyncIdle(state: Synchronizer.State): Boolean {
        return !state.inVisibleProgress
    }

    /**
     * Each read calls observeUserOptional again and maps every emitted user to an optional email.
     */
    val currentUserId: p_2<Maybe<String>>
        get() = getCurrentUserAction.observeUserOptional()
            .map { maybeUser -> extractUserId(maybeUser) }
            .ioToMainFlowable()

    /**
     * An absent user and a present user with a null email both end in Options.fromNullable(null),
     * so subscribers cannot tell the two cases apart.
     */
    private fun extractUserId(maybeUser: Maybe<User>): Maybe<String> {
        return if (maybeUser.isSome()) {
            Options.fromNullable(maybeUser.getOrNull()!!.email)
        } else {
            Options.fromNullable<String>(null)
        }
    }

    val isLicensed: p_2<Boolean>
        get() = licenseManager.isActive
            .ioToMainFlowable()

    val hasActiveSubscription: p_2<Boolean>
        get() = licenseManager.registerAllowed
            .ioToMainFlowable()

    val isOfflineLicense: p_2<Boolean>
        get() = licenseManager.observeSyncAllowed()
            .ioToMainFlowable()

    fun isRegistered(): p_2<Boolean> {
        return isRegisteredUseCase.isRealUser()
            .ioToMainFlowable()
    }

    /**
     * A Single delivers one status, so callers must call again to see later changes.
     */
    fun observeChangedStatus(): Single<ChangesStatus> {
        return getChangedStatusAction.changedStatus
            .ioToMainSingle()
    }

    fun clearData(): Completable {
        return clearDataAction.logoutAsync()
            .computationToMainCompletable()
    }

    // Waits until no sync is visibly in progress, then syncs with upload-only mode switched on
    // while the sync runs.
    fun syncWithServer(): Completable {
        // Upload-only is set at subscription, so it is already on during the wait; doOnTerminate
        // clears it after completion or error, and doOnDispose clears it when the subscriber
        // cancels first.
        return waitForPendingSync()
            .flatMapCompletable { state -> startSync(state) }
            .doOnSubscribe { disposable -> enableUploadOnly(disposable) }
            .doOnTerminate { resetUploadOnlyOnError() }
            .doOnDispose { resetUploadOnlyOnFinally() }
            .computationToMainCompletable()
    }

    /**
     * The idle state only gates the start, and its contents are not read.
     */
    private fun startSync(state: Synchronizer.State): CompletableSource {
        return synchronizer.runSync()
    }

    private fun enableUploadOnly(disposable: Disposable) {
        synchronizer.uploadOnly(true)
    }

    private fun resetUploadOnlyOnError() {
        synchronizer.uploadOnly(false)
    }

    private fun resetUploadOnlyOnFinally() {
        synchronizer.uploadOnly(false)
    }
}
