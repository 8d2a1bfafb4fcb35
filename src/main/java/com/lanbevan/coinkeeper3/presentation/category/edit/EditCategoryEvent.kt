package com.lanbevan.coinkeeper3.presentation.category.edit

/**
 * Sealed, so subclasses must sit in this package and module, and a when over it can be exhaustive.
 */
sealed class EditCategoryEvent
