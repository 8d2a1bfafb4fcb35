package com.lanbevan.coinkeeper3.presentation.category.edit

/** The name field's text. */
data class NameChanged(val name: String) : EditCategoryEvent()

/** The budget field's text; the controller keeps it as the model's budgetText. */
data class IconSelected(val icon: String) : EditCategoryEvent()
