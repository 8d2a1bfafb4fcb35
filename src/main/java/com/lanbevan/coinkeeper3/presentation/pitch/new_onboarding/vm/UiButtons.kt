/*
 * Groups up to three optional UiButton entries with a progress flag and the selected button index.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

data class UiButtons(
    val progressVisible: Boolean,
    val primaryButton: UiButton?,
    val secondaryButton: UiButton?,
    val thirdButton: UiButton?,
    val selectedButtonIndex: Int
) {
    /**
     * Returns true only when all three buttons are null, ignoring the other two fields.
     */
    fun isEmpty(): Boolean {
        return primaryButton == null && secondaryButton == null && thirdButton == null
    }
}
