/*
 * Maps screen events to navigation and background work, and sets the finish flag once local data
 * signals a new non-empty emission value. Each synchronize call starts a sync run and waits once
 * for a non-empty token, then fetches the license with it. The init stream and the license chain
 * are added to compositeDisposable.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.success

import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import com.lanbevan.domain.utils.subscribeLogError
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2 as Log

class QuestionnaireSuccessViewModel(
    private val tokenHolder: TokenHolder,
    private val updateLicenseUseCase: UnlockAllCategoriesUseCase,
    private val router: ActivityNavigator,
    private val synchronizer: Synchronizer,
    schedulers: SchedulerProvider,
    localData: LocalData,
) : StatefulViewModel<QuestionnaireSuccessUiModel, QuestionnaireSuccessViewModel.QuestionnaireSuccessEvent>(schedulers) {
    init {
        // Repeats of the same value and empty values are dropped, so the sequence empty, A, A, B
        // triggers the sync and finish update twice, for A and for B.
        localData.isExternalCardEmissionSuccessToShow.stream
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .applyObservableSchedulers()
            .subscribe({ s ->
                this.synchronize()
                // Once isFinish is true, the fragment's state subscription finishes the activity.
                updateState { state ->
                    state.withFinish(isFinish = true)
                }
            }, ViewModelErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * OkClicked and BackPressed both open app settings and sync, while SwipeFinished only syncs.
     */
    override fun handleEvent(event: QuestionnaireSuccessEvent) {
        if (event == QuestionnaireSuccessEvent.OkClicked) {
            closeScreen()
        } else if (event == QuestionnaireSuccessEvent.BackPressed) {
            closeScreen()
        } else if (event == QuestionnaireSuccessEvent.SwipeFinished) {
            synchronize()
        }
    }

    override fun createInitialState(): QuestionnaireSuccessUiModel =
        QuestionnaireSuccessUiModel()

    private fun closeScreen() {
        router.openAppSettings()
        synchronize()
    }

    private fun synchronize() {
        // Every call starts a new sync and a new token watcher, so repeated events start several
        // of each.
        synchronizer.runSync().subscribeLogError()
        observeTokenAndUpdateLicense()
    }

    private fun observeTokenAndUpdateLicense() {
        // The filter checks the holder's current token instead of the emitted item, but it is the
        // emitted item that gets passed on. firstOrError takes only the first item that passes,
        // and an error at any step is logged.
        tokenHolder.tokenStream2
            .filter { tokenHolder.token.isNotEmpty() }
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable { updateLicenseUseCase.fetchLicenseByToken(it) }
            .subscribe({ }, { Log.error(it) })
            .addTo(compositeDisposable)
    }

    sealed class QuestionnaireSuccessEvent {
        object OkClicked : QuestionnaireSuccessEvent()
        object BackPressed : QuestionnaireSuccessEvent()
        object SwipeFinished: QuestionnaireSuccessEvent()
    }

    // Rethrows when the debug flag is enabled, otherwise only logs the error
    private object ViewModelErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logError(throwable = throwable)
        }

        private fun logError(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            }
            Log.error(throwable)
        }
    }

}
