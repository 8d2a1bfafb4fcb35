package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * SelectCategoriesViewModel2 reacts only to CategoriesNone and ignores every other event.
 */
abstract class SelectCategoriesEvent
