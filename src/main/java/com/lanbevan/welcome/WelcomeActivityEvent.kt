package com.lanbevan.welcome

/**
 * Being sealed, a when over it can be exhaustive without an else branch.
 */
sealed class WelcomeActivityEvent

/** Sent from onCreate; isFirstLaunch is true when there is no saved state. */
data class HistorySettings(val isFirstLaunch: Boolean) : WelcomeActivityEvent()
