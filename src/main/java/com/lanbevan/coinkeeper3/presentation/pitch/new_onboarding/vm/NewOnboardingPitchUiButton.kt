/*
 * Describes how one selectable button is drawn: a loading flag, a PitchLabel, a main text and two
 * end texts.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import com.lanbevan.domain.utils.StringResource

data class NewOnboardingPitchUiButton(
    val isLoading: Boolean,
    val label: PitchLabel,
    val mainText: MainText,
    val endTopText: StringResource,
    val endBottomText: StringResource
) {
    /**
     * The prefix is a plain String and may be null, while the text itself is always a
     * StringResource.
     */
    data class MainText(
        val prefix: String?,
        val text: StringResource
    )
}
