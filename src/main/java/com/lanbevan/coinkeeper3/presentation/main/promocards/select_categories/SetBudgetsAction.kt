package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/**
 * The budget-step actions; SetBudgetsViewModel takes them as SelectCategoriesAction.
 */
abstract class SetBudgetsAction : SelectCategoriesAction()
