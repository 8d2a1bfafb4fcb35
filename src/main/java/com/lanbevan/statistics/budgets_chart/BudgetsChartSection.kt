/*
 * Describes one budget chart row: its labels, its outline, barrier and fill fractions, colors,
 * drawables and an optional click handler. By default a row has zero fractions and no barrier.
 */
package com.lanbevan.statistics.budgets_chart

import android.graphics.drawable.Drawable

/**
 * The default extras map is new for each instance, but copy() shares the same map with the copy.
 */
data class BudgetsChartSection(
    val name: String,
    val amount: String,
    val budget: String?,
    val barrierDesc: String,
    val specialNameColor: Int? = null,
    val outlineFraction: Float = 0f,
    val barrierFraction: Float? = null,
    val fillFraction: Float = 0f,
    val stripes: Stripes = Stripes.EMPTY,
    val fillColorResId: Int? = null,
    val overFillColorResId: Int = android.R.color.transparent,
    val needNamePadding: Boolean = true,
    val needSmallerTopPadding: Boolean = false,
    val isEnabled: Boolean = true,
    val leftTopDrawable: Drawable? = null,
    val nameRightDrawable: Drawable? = null,
    val onClick: (() -> Unit)? = null,
    val extras: MutableMap<String, Any> = hashMapOf(),
)
