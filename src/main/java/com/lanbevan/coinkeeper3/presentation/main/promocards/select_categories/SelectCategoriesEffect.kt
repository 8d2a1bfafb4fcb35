package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * What the categories step asks of SelectCategoriesViewModel: load (CategoriesPending), create
 * (CategoriesCleared), toggle one (CategorySelected) or go on with the picked ones (CategoriesSelected).
 */
abstract class SelectCategoriesEffect
