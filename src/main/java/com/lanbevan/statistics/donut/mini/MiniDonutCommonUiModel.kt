/*
 * Immutable snapshot that the mini donut view renders in one pass; its data-class equality lets
 * the view skip identical repeated snapshots.
 */
package com.lanbevan.statistics.donut.mini

import app.resources3.Period
import com.lanbevan.statistics.donut.DonutDiagramSection

internal data class MiniDonutCommonUiModel(
    val period: Period,
    val formattedAmount: String,
    val formattedPeriod: String,
    val newSections: Collection<DonutDiagramSection>,
    val dataHash: String,
    val isZeroState: Boolean,
    val zeroStateDescription: Int,
    val colorResId: Int,
    val alpha: Float,
    val bottomConstraintTo: Int
)
