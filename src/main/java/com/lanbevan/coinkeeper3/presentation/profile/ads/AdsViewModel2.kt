/*
 * Manages the stored ads-disabled setting for the profile screen. It merges the stored flag with
 * the license permission into one shared, replayed state stream. It also turns switch events into
 * writes of that flag. Each event updates the stored flag and then either logs an analytics event
 * or opens the premium pitch.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.profile.ProfileNavigator
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.license.LicenseManager

class AdsViewModel2(
    private val localData: LocalData,
    private val router: ProfileNavigator,
    private val analyticsController: AnalyticsController,
    licenseManager: LicenseManager
) : DisposableViewModel(),
    AdsViewModel {

    private val state: Observable<AdsProfileUiModel>

    override fun getState() = state

    init {
        // combineLatest emits once both sources have emitted, then again on every change of either
        // one; replay(1).autoConnect() shares one upstream subscription, starts it on the first
        // subscriber, and hands each later subscriber the latest model at once.
        val stateFlowable = Observable.combineLatest(
            localData.adsDisabled.stream,
            licenseManager.isDisableAdsAllowed,
            { isAdsDisabled, isDisableAdsAllowed ->
                if (!isDisableAdsAllowed) {
                    // Without permission, the stored flag is forced back to false inside the
                    // combiner, so ads cannot stay disabled.
                    localData.adsDisabled.value = false
                }

                // Example: a stored true with permission false still builds (true, false), because
                // the model uses the value read before the reset.
                AdsProfileUiModel(
                    isAdsDisabled,
                    isDisableAdsAllowed
                )
            }
        ).ioToMainFlowable().trackObservable().replay(1).autoConnect()

        state = stateFlowable
    }

    override fun dispatch(event: AdsUiEvent) {
        when (event) {
            // Loading clears the stored flag and logs the change as ON.
            AdsStateLoading -> {
                localData.adsDisabled.value = false
                trackSwitchChange(true)
            }
            // Idle sets the flag and logs OFF.
            AdsStateIdle -> {
                localData.adsDisabled.value = true
                trackSwitchChange(false)
            }
            // Error clears the flag, logs nothing and opens the premium pitch for hiding ads from
            // the profile.
            AdsStateError -> {
                localData.adsDisabled.value = false
                router.showPremiumPitch(PitchFromScreen.PROFILE_HIDE_ADS)
            }
        }
    }

    private fun trackSwitchChange(isAdsDisabled: Boolean) {
        // The ACTION_TYPE argument carries Value.ON's value for true and Value.OFF's value for
        // false.
        val actionType = if (isAdsDisabled) Value.ON else Value.OFF

        AnalyticsEvent(
            eventName = EventName.PROFILE_CONTENT_CARDS_SWITCH_SETTING_CHANGE,
            args = listOf(Param.ACTION_TYPE to actionType.value)
        ).let(analyticsController::track)
    }
}
