/*
 * Backs the profile pass-code section: it turns the stored pass-code flag into UI models and turns
 * user actions into navigation or settings changes. The state subscribes to
 * localData.passCodeStream on the io scheduler, maps each flag to a PassCodeProfileUiModel, and
 * delivers it on main. Turning the pass code off and changing it are not done at once. Each is
 * wrapped in a SuccessResult callback and posted to passCodeConfirmation, which onDestroy resets.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode

import io.reactivex.Observable
import com.lanbevan.core.utils.PassCodeConfirmationStore
import com.lanbevan.core.utils.SuccessResult
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import navigation.PassCodeRoute

class PassCodeProfileViewModelImpl(
    private val analytics: AnalyticsController,
    private val localData: LocalData,
    private val passCodeRoute: PassCodeRoute,
    private val passCodeConfirmation: PassCodeConfirmationStore,
    schedulers: FlowSet
) : DisposableViewModel(), PassCodeViewModel {
    override fun getState() = state

    /**
     * replay(1).autoConnect() connects upstream on the first subscribe, gives later subscribers
     * the last model, and stays connected after subscribers leave.
     */
    private val state: Observable<PassCodeProfileUiModel> =
        localData.passCodeStream
            .map { it.toUiModel() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .trackObservable()
            .replay(1)
            .autoConnect()
    override fun dispatch(event: PassCodeEvent) {
        when (event) {
            TurnOnPassCode -> passCodeRoute.openSetPassCode()
            // The posted callback logs the event, then clears the enabled flag, the saved code
            // (saved as an empty list) and fingerprint unlock together.
            TurnOffPassCode -> passCodeConfirmation.post(SuccessResult {
                analytics.track(AnalyticsEvent(EventName.PASS_CODE_TURNED_OFF))
                localData.isPassCodeEnabled = false
                localData.savePassCode(listOf())
                localData.isFingerprintEnabledValue = false
            })
            // The button press is tracked before confirmation, while the change screen opens only
            // from the posted callback.
            ChangePassCode -> {
                analytics.track(AnalyticsEvent(EventName.PASS_CODE_CHANGE_BTN))
                passCodeConfirmation.post(SuccessResult { passCodeRoute.openChangePassCode() })
            }
        }
    }
    /**
     * Resets the shared confirmation store before the parent teardown runs.
     */
    override fun onDestroy() {
        passCodeConfirmation.reset()
        super.onDestroy()
    }

    private fun Boolean.toUiModel() = PassCodeProfileUiModel(this)

}
