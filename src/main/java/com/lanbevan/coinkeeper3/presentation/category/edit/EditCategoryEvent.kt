package com.lanbevan.coinkeeper3.presentation.category.edit

/**
 * Base of the edit-category screen events; the Java events extend it too.
 */
abstract class EditCategoryEvent
