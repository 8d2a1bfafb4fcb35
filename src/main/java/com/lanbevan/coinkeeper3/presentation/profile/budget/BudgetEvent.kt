/*
 * Root type for the user actions that the budget screen passes to dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget

sealed class BudgetEvent
