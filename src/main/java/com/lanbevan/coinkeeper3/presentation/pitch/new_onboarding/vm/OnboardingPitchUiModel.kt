/*
 * Gathers all the content of one pitch screen: the feature list, the button group, the main
 * button, the rating rows and the comparison rows, plus headers given as resource ids. isSmsFlow
 * defaults to false when it is not passed.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import androidx.annotation.StringRes
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItem

data class OnboardingPitchUiModel(
    val topFeatures: List<FeatureItem>,
    val buttons: UiButtons,
    val mainButton: MainButton,
    val ratingItems: List<RatingItem>,
    val comparisonItems: List<ComparisonItem>,
    @StringRes val comparisonHeader: Int,
    val bottomHeader: Pair<Int, Int>,
    val isSmsFlow: Boolean = false
)
