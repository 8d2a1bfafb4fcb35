package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

/** The category with this id was tapped: its selection flips. */
data class CategorySelected(val id: String) : SelectCategoriesEffect()
