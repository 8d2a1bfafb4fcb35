package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

/**
 * Base of the goals selection states; declares no members here.
 */
abstract class SelectGoalsHelper {
}
