package com.lanbevan.coinkeeper3.presentation.category.lock

/**
 * Base of the lock-categories screen events; the Java events extend it too.
 */
abstract class LockCategoriesBase

/** A tap on the category with this id toggles its selection. */
data class CategoryToggledEvent(val categoryId: String) : LockCategoriesBase()
