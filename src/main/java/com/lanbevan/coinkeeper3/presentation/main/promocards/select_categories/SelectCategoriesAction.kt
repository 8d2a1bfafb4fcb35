package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * Base of the select-categories actions.
 */
abstract class SelectCategoriesAction
