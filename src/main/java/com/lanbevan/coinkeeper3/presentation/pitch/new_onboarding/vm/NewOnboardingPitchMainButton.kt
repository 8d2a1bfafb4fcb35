/*
 * Holds the same fields as MainButton, a title and a subtitle stored as StringResource values.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import com.lanbevan.domain.utils.StringResource

data class NewOnboardingPitchMainButton(
    val title: StringResource,
    val subTitle: StringResource
)
