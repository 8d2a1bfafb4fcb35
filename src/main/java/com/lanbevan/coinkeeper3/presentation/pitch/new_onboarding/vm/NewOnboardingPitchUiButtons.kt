/*
 * Groups up to three optional buttons with a progress flag and the index of the selected one.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

data class NewOnboardingPitchUiButtons(
    val progressVisible: Boolean,
    val primaryButton: NewOnboardingPitchUiButton?,
    val secondaryButton: NewOnboardingPitchUiButton?,
    val thirdButton: NewOnboardingPitchUiButton?,
    val selectedButtonIndex: Int
) {
    /**
     * Returns true only when all three buttons are null, whatever progressVisible and
     * selectedButtonIndex hold.
     */
    fun isEmpty(): Boolean {
        return primaryButton == null && secondaryButton == null && thirdButton == null
    }
}
