package com.lanbevan.overview

/** A coin drag began on the item with this id. */
data class CategoryClicked(val id: String) : SealedOverview()
