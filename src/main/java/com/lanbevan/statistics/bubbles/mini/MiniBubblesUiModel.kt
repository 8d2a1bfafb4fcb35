/*
 * Immutable tile state whose defaults form the zero state: empty amount and period, full alpha,
 * and a bottom constraint to the zeroState view id.
 */
package com.lanbevan.statistics.bubbles.mini

import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

data class MiniBubblesUiModel(
        val zeroState: Boolean = true,
        val textRes: Int = StringResources.statistics_default_state_expenses,
        val amount: String = "",
        val textString: String = "",
        val alpha: Float = 1f,
        val bottomConstraintTo: Int = ViewIds.zeroState
)
