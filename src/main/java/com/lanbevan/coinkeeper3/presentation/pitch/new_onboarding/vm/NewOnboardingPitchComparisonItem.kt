/*
 * Holds the same fields as ComparisonItem, a comparison row built from resource ids, where only
 * the platinum icon is mandatory and the common text defaults to null.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewOnboardingPitchComparisonItem(
    @StringRes val textResId: Int,
    val shouldFill: Boolean,
    @DrawableRes val commonIconResId: Int?,
    @DrawableRes val platinumIconResId: Int,
    @StringRes val commonTextResId: Int? = null
)
