/*
 * Immutable snapshot of the budget settings the screen renders, built from the current profile and
 * the license flag.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget

import com.lanbevan.database.entity.DurationType

data class BudgetUiModel(
    val lockVisible: Boolean,
    val durationType: DurationType,
    val durationTypeStringRes: Int?,

    val startDateMillis: Long,
    val startDateText: String
)
