package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

/**
 * This class is sealed and declares no subclasses or members here.
 */
sealed class SelectGoalsHelper {
}
