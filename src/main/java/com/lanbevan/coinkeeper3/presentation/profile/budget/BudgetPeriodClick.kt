package com.lanbevan.coinkeeper3.presentation.profile.budget

/**
 * Has no payload, so one shared instance is reused for every dispatch.
 */
object BudgetPeriodClick : BudgetEvent()
