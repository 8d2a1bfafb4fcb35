/*
 * Provides the promo-cards state and handles the toggle events for the profile screen. State
 * combines the stored "promo cards disabled" flag with the license permission to disable them.
 * When the permission is false, the stored flag is forced back to false. Events write the flag and
 * record an analytics event, or open the premium pitch for a locked toggle.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards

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

class PromoCardsViewModel3(
    private val localData: LocalData,
    private val router: ProfileNavigator,
    private val analytics: AnalyticsController,
    licenseManager: LicenseManager
) : DisposableViewModel(), PromoCardsViewModel2 {

    override fun getState() = state

    /**
     * replay(1) with autoConnect starts the combination on the first subscriber and gives later
     * subscribers the most recent state.
     */
    private val state: Observable<PromoCardsProfileUiModel> = Observable.combineLatest(
        localData.isPromoCardsDisabled.stream,
        licenseManager.isDisablePromoCardsAllowed
    ) { promoCardsDisabled, isAllowedToDisable ->
        if (!isAllowedToDisable)
            // This is a side effect inside the combiner, so each combination produced without
            // permission resets the stored flag.
            localData.isPromoCardsDisabled.value = false

        PromoCardsProfileUiModel(promoCardsDisabled, isAllowedToDisable)

    }.ioToMainFlowable().trackObservable().replay(1).autoConnect()

    override fun dispatch(event: PromoCardsEvent) {
        when(event) {
            EnablePromoCards -> {
                localData.isPromoCardsDisabled.value = false
                // true means enabled, which is tracked as Value.ON.
                trackSettingChange(true)
            }
            DisablePromoCards -> {
                localData.isPromoCardsDisabled.value = true
                trackSettingChange(false)
            }
            LockedSwitchClicked -> {
                // The flag is cleared before the premium pitch opens, so a locked user never keeps
                // promo cards disabled.
                localData.isPromoCardsDisabled.value = false
                router.showPremiumPitch(PitchFromScreen.PROFILE_HIDE_STORIES)
            }
        }
    }

    /**
     * isPromoCardEnabled=true sends Value.ON and false sends Value.OFF under ACTION_TYPE.
     */
    private fun trackSettingChange(isPromoCardEnabled: Boolean) {
        val paramValue = if (isPromoCardEnabled) Value.ON else Value.OFF
        analytics.track(AnalyticsEvent(
            EventName.PROFILE_PROMO_CARDS_SWITCH_SETTINGS_CHANGE,
            listOf(Param.ACTION_TYPE to paramValue.value)
        ))
    }
}
