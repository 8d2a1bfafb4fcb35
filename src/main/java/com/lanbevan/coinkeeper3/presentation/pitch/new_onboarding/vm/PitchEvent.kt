/*
 * Lists the events the pitch screen reports. The two tariff events carry an index, and the other
 * four are data-free singleton objects.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

sealed class PitchEvent{
    data class TariffSelectedByUser(val index: Int): PitchEvent()
    data class SelectedTariffClicked(val index: Int): PitchEvent()
    object MainButtonClicked : PitchEvent()
    object ScreenShown : PitchEvent()
    object RatingsVisible : PitchEvent()
    object ComparisonVisible : PitchEvent()
}
