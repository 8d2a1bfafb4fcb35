package com.lanbevan.coinkeeper3.presentation.category.list

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class CategoryListEvent
