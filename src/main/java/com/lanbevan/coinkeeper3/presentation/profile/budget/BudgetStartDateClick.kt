package com.lanbevan.coinkeeper3.presentation.profile.budget

/**
 * The private constructor guarantees INSTANCE is the sole object of this event.
 */
object BudgetStartDateClick : BudgetEvent()
