/*
 * A closed set of row types for the pitch list, each carrying the data for one row: top features,
 * the buttons, ratings with an SMS-flow flag, integer header fields and comparison data.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItem
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.ComparisonItem
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.RatingItem
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.UiButtons

sealed class PitchItem {
    data class TopFeatures(val features: List<FeatureItem>) : PitchItem()
    data class Buttons(val buttons: UiButtons) : PitchItem()
    data class Ratings(val ratings: List<RatingItem>, val isSmsFlow: Boolean) : PitchItem()
    data class BottomHeader(
        val headerTitle: Int,
        val headerHighlight: Int,
    ) : PitchItem()

    data class ComparisonHeader(val firstTitle: Int) : PitchItem()
    data class Comparison(val data: ComparisonItem) : PitchItem()
    /**
     * A single object, so every Empty2 is equal to every other one.
     */
    object Empty2 : PitchItem()
}
