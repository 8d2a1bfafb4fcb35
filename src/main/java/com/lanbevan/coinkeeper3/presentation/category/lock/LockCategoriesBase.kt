package com.lanbevan.coinkeeper3.presentation.category.lock

/**
 * Subclasses must live in this package and module, so a `when` over them can be exhaustive.
 */
sealed class LockCategoriesBase
