/*
 * Runs a two-step pass-code entry flow. The first four-digit entry is kept and the title animates
 * to a repeat prompt. A matching second entry saves and enables the code, sets the fingerprint
 * prompt flag, closes the screen and tracks analytics. A mismatch drops the first entry and shows
 * red dots with a shaken title. After the first entry and after a mismatch, a timer emits a
 * needClearTypedCode update so the view can empty its dots, and these timers are disposed with the
 * view model.
 */
package com.lanbevan.passcode

import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import logging.ErrorLogger
import java.util.concurrent.TimeUnit

class PassCodeSetViewModel(
    private val mode: Int,
    private val analytics: AnalyticsController,
    private val localData: LocalData,
    private val router: PassCodeRouter,
    private val schedulers: SchedulerProvider
) : DisposableViewModel(), StateStore {

    /**
     * The BehaviorSubject replays the latest model, so a subscriber that arrives late still
     * receives the current screen instruction, starting with the set prompt.
     */
    private val stateSubject = BehaviorSubject.createDefault(PassCodeSetUiModel(titleText = R.string.profile_passcode_set))
    override val state: Observable<PassCodeSetUiModel> = stateSubject.observeOn(schedulers.ui())

    /**
     * Holds the first entry, and its emptiness is the step flag: empty means the next entry is
     * treated as the first one.
     */
    private val typedCode = mutableListOf<Int>()


    override fun dispatch(event: PassCodeEvent) {
        when (event) {
            is PassCodeEvent.PassCodeEntered -> {
                // Entries of any length other than four are ignored without changing state.
                if (event.code.size != 4) return

                if (typedCode.isEmpty()) {
                    typedCode.addAll(event.code)
                    stateSubject.onNext(PassCodeSetUiModel(animatedTitleText = R.string.profile_passcode_repeat))
                    // After 200 ms it emits a clear request on the ui scheduler; addTo ties the
                    // timer to compositeDisposable, so clearing the view model first cancels it.
                    Observable.timer(200, TimeUnit.MILLISECONDS, schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe({
                            stateSubject.onNext(PassCodeSetUiModel(needClearTypedCode = true))
                        }, {
                            // errors are rethrown while the debug flag is set, logged otherwise
                            if (AppState.instance.isFirstFlag) throw it
                            ErrorLogger.log(it)
                        },)
                        .addTo(compositeDisposable)
                } else if (event.code == typedCode) {
                    // List equality compares element by element, so 1,2,3,4 matches only the same
                    // digits in the same order; typedCode is not reset here because the screen is
                    // closed.
                    localData.isPassCodeEnabled = true
                    localData.savePassCode(event.code)
                    localData.isFingerprintShouldAsk = true
                    router.finish()
                    // Mode 1 tracks a successful set; any other mode value tracks a change.
                    analytics.track(
                        AnalyticsEvent(if (mode == 1) EventName.PASS_CODE_SET_SUCCESS else EventName.PASS_CODE_CHANGED)
                    )
                } else {
                    // Emptying typedCode sends the flow back to the first step, so the user must
                    // enter and repeat a new code.
                    typedCode.clear()
                    stateSubject.onNext(PassCodeSetUiModel(needRedDots = true, shakedTitleText = R.string.profile_passcode_set))
                    // Waits 500 ms, longer than the first-step delay, before asking for cleared
                    // dots, so the red dots stay visible meanwhile.
                    Observable.timer(500, TimeUnit.MILLISECONDS, schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe({ stateSubject.onNext(PassCodeSetUiModel(needClearTypedCode = true)) },
                            {
                                if (AppState.instance.isFirstFlag) throw it
                                ErrorLogger.log(it)
                            },)
                        .addTo(compositeDisposable)
                }

            }
        }
    }
}
