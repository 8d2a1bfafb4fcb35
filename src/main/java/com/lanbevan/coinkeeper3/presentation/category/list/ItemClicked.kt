package com.lanbevan.coinkeeper3.presentation.category.list

/** A tap on the category or tag with this id. */
data class ItemClicked(val id: String) : CategoryListEvent()
