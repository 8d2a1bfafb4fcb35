package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

/** What the goals step asks of SelectGoalsViewModel. */
abstract class SelectGoalsEvent
