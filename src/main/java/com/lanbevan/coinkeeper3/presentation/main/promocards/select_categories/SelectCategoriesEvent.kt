package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * Sealed; SelectCategoriesViewModel2 reacts only to CategoriesNone and ignores every other event.
 */
sealed class SelectCategoriesEvent
