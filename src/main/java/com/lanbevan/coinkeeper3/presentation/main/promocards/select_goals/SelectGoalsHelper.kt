package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

/**
 * The goals-step actions without data (expand, create, done); SelectGoalsViewModel takes them as SelectGoalsEvent.
 */
abstract class SelectGoalsHelper : SelectGoalsEvent() {
}
