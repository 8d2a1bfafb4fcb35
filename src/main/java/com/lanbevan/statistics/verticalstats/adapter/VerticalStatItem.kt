/*
 * Defines the rows of the vertical statistics list as a sealed hierarchy, so each adapter delegate
 * can claim one subtype with an is check.
 */
package com.lanbevan.statistics.verticalstats.adapter

import androidx.annotation.DrawableRes
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.utils.StringOrAny

sealed class VerticalStatItem {
    object Tooltip : VerticalStatItem()
    object Placeholder : VerticalStatItem()
    object Divider : VerticalStatItem()

    data class HiddenHeader(
        @DrawableRes val iconResId: Int,
    ) : VerticalStatItem()

    /**
     * Being a data class gives structural equality; commonAlpha fades the main icon, title and
     * subtitle together.
     */
    data class Diagram(
        val type: StatisticsType,
        @DrawableRes val mainIconResId: Int,
        @DrawableRes val hideIconResId: Int,
        val title: StringOrAny,
        val subtitle: StringOrAny,

        val commonAlpha: Float,
    ) : VerticalStatItem()
}
