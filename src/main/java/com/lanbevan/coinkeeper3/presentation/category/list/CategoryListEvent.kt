package com.lanbevan.coinkeeper3.presentation.category.list

/**
 * Base of the category list's events; the Java events extend it too.
 */
abstract class CategoryListEvent
