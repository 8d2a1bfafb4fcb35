/*
 * Drives the change-password screen: handleEvent routes view events, and every result is written
 * back through the inherited updateState onto a ChangePasswordUiModel. Text events read the
 * current state once and store the typed password with a flag saying whether it equals the other
 * field. A submit clears the shown error, checks the internet flag, length and allowed symbols in
 * that order, then runs ChangePasswordUseCase with both stored passwords. Its success or failure
 * becomes the model's changeError, and progress is switched on and off around the call.
 */
package com.lanbevan.changepassword

import io.reactivex.CompletableSource
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.usecase.ChangePasswordUseCase
import com.lanbevan.domain.utils.PermissionState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import io.reactivex.rxkotlin.addTo

class ChangePasswordViewModel(
        private val scheduler: SchedulerProvider,
        private val useCase: ChangePasswordUseCase,
        private val internetCheck: PermissionState
) : StatefulViewModel<ChangePasswordUiModel, ChangePasswordEvent>(scheduler) {

    override fun createInitialState(): ChangePasswordUiModel = ChangePasswordUiModel()

    override fun handleEvent(event: ChangePasswordEvent) {
        when (event) {
            ChangePasswordNotStarted -> processOldPasswordOnFocus()
            is OldPasswordChanged -> processOldPasswordChanged(event.password)
            is NewPasswordChanged -> processNewPasswordChanged(event.password)
            ChangePasswordReady -> processChangePassword()
            ChangePasswordPending -> processSnackBarShown()
        }
    }

    private fun processOldPasswordOnFocus() {
        updateState { it.clearError() }
    }

    /**
     * The match flag compares against newPassword as read by firstOrError and only counts when
     * that field is non-empty, so typing old "abc123" against new "abc123" gives
     * PasswordsMatchError while an empty new field never does.
     */
    private fun processOldPasswordChanged(oldPassword: String) {
        state()
                .firstOrError()
                .observeOn(scheduler.io())
                .subscribe(
                        { state ->
                            updateState {
                                it.withOldPassword(oldPassword, (state.newPassword == oldPassword) && state.newPassword.isNotEmpty())
                            }

                        },
                        ErrorLogConsumer
                )
                .addTo(compositeDisposable)
    }

    private fun processNewPasswordChanged(newPassword: String) {
        state()
                .firstOrError()
                .observeOn(scheduler.io())
                .subscribe(
                        { state ->
                            updateState {
                                it.withNewPassword(newPassword, (state.oldPassword == newPassword) && state.oldPassword.isNotEmpty())
                            }
                        },
                        ErrorLogConsumer
                )
                .addTo(compositeDisposable)
    }

    private fun processSnackBarShown() {
        updateState { it.withError(ChangePasswordSuccess) }
    }

    private fun processChangePassword() {
        // Clearing first also re-enables the button, since withError only disables it for
        // ChangePasswordSubmitting; blockingFirst then reads the new password synchronously before
        // the checks.
        updateState { it.withError(ChangePasswordSuccess) }
        val newPassword = state().blockingFirst().newPassword

        if (!internetCheck.isDenied) {
            updateState { it.withError(ChangePasswordError) }
        }
        else if (newPassword.length < MIN_PASS_LENGTH) {
            updateState { it.withError(PasswordTooShort()) }
        }
        else if (newPassword.matches(Regex(PASS_REGEX)).not()) {
            updateState { it.withError(NewPasswordNotValid()) }
        }
        else {
            changePassword()
        }
    }

    /**
     * A completed use case becomes ChangePasswordSubmitting and a use-case failure is turned into
     * a ChangeError by onErrorReturn, so both outcomes reach withError as values rather than the
     * error handler; doFinally clears progress on completion, error or disposal.
     */
    private fun changePassword() {
        state()
                .firstOrError()
                .flatMapCompletable { executeChangePassword(it) }
                .toSingleDefault<ChangeError>(ChangePasswordSubmitting)
                .onErrorReturn {
                    mapChangeError(it)
                }
                .toObservable()
                .doOnSubscribe { showProgress(it) }
                .subscribeOn(scheduler.io())
                .doFinally { hideProgress() }
                .subscribe(
                        { updateState { state -> state.withError(it)} },
                        ErrorLogConsumer
                )
                .addTo(compositeDisposable)
    }

    private fun showProgress(disposable: Disposable){
        changeLoadingProgress(true);
    }

    private fun hideProgress(){
        changeLoadingProgress(false);
    }

    private fun changeLoadingProgress(isLoading: Boolean) = updateState { it.withInProgress(isLoading) }

    private fun executeChangePassword(state: ChangePasswordUiModel): CompletableSource =
            useCase.changePassword(
                    oldPassword = state.oldPassword,
                    newPassword = state.newPassword
            )

    /**
     * Matching is by substring of the throwable's message: any message containing
     * OLD_PASSWORD_MISMATCH yields ChangePasswordCancelled, and every other failure, including one
     * without a message, becomes StatisticsMediator.
     */
    private fun mapChangeError(it: Throwable): ChangeError = when {
        it.message?.contains(OLD_PASS_MISMATCH_ERROR_MESSAGE) == true -> ChangePasswordCancelled
        else -> StatisticsMediator(it.message ?: "")
    }

    // Rethrows the error when AppState.instance.isFirstFlag is set, otherwise reports it.
    private object ErrorLogConsumer : Consumer<Throwable> {
        /**
         * Used as the error handler of all three subscriptions in this class.
         */
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw t
            }
            Timber.d(t)
        }
    }

    companion object {
        /**
         * Same minimum as the {6,} quantifier in PASS_REGEX.
         */
        private const val MIN_PASS_LENGTH = 6
        private const val OLD_PASS_MISMATCH_ERROR_MESSAGE = "OLD_PASSWORD_MISMATCH"
        private const val PASS_REGEX = "^[A-z0-9!@#&()–{}:;',?/*~\$^+=<>]{6,}$"
    }
}
