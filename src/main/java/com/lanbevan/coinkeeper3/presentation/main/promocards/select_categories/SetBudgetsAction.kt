package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * Sealed, so every subclass must live in this package and module.
 */
sealed class SetBudgetsAction
