/*
 * Holds delete-account state and runs the deletion. On creation it checks on the io scheduler
 * whether the user is real and copies that result into isVisible. DeleteAccountAction chains three
 * steps: server deletion, local logout, then navigation to the welcome screen. DismissErrorAction
 * clears the error flag that a failed server deletion sets.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.LogoutAction
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import app.resources3.Log2
import app.navigation.auth.AuthNavigator

class DeleteAccountViewModel(
  private val scheduler: SchedulerProvider,
  private val serverApiWrapper: ServerApiWrapper,
  isRegisteredUseCase: RealUserCheckUseCase,
  private val clearDataAction: LogoutAction,
  private val router: AuthNavigator
) : StatefulViewModel<DeleteAccountUiModel, DeleteAccountUiEvent>(scheduler) {

  init {
    // The button stays hidden, as in the initial state, until this emits true. Errors go to
    // ErrorLogger.
    isRegisteredUseCase.isRealUser()
      .subscribeOn(scheduler.io())
      .subscribe(Consumer { isRegistered ->
        updateState { it.copy(isVisible = isRegistered) }
      }, ErrorLogger)
  }

  override fun handleEvent(event: DeleteAccountUiEvent) {
    if (event == DeleteAccountAction) {
      // andThen starts the logout only after deleteAccount completes, and opens the welcome screen
      // only after the logout completes. An error at any step stops the chain and is logged, but
      // only a deleteAccount error also sets isError.
      serverApiWrapper.deleteAccount()
        .doOnError { onHandleEventError(it) }
        .andThen(clearDataAction.logoutAsync())
        .andThen(fromAction { router.openWelcome() })
        .subscribeOn(scheduler.io())
        .subscribe({}, { Log2.error(it) })
        .addTo(compositeDisposable)
    } else if (event == DismissErrorAction) {
      // The delegate sends this right after showing the toast, so each failure is reported once.
      updateState { it.copy(isError = false) }
    }
  }

  private fun onHandleEventError(e: Throwable) {
    updateState { it.copy(isError = true) }
  }

  override fun createInitialState(): DeleteAccountUiModel {
    return DeleteAccountUiModel()
  }

  /**
   * Error consumer for the real-user check.
   */
  object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)

    // Rethrows while the app-state flag is set, otherwise only logs
    private fun logError(e: Throwable) {
      if (AppState.instance.isFirstFlag) {
        throw e
      }
      Log2.error(e)
    }
  }
}
