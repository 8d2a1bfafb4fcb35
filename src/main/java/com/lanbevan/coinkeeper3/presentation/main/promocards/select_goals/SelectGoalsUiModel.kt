/*
 * Immutable state of the goals step; defaults mean no items and a hidden button.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import goals.SelectGoalsItem

data class SelectGoalsUiModel(
    val items: List<SelectGoalsItem> = listOf(),
    val isBtnVisible: Boolean = false
)
