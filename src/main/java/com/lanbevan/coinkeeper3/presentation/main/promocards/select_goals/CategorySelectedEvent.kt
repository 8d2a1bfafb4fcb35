package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

/** The category with this id was tapped (or just created): its selection flips. */
data class CategorySelectedEvent(val categoryId: String) : SelectGoalsEvent()
