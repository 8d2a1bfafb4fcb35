package com.lanbevan.welcome

/**
 * Being sealed, a when over it can be exhaustive without an else branch.
 */
sealed class WelcomeActivityEvent
