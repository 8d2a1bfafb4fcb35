package com.lanbevan.welcome

// intent sealed class to wrap user actions
sealed class WelcomeStatics

/** "Start" was pressed: onboarding begins. */
object Hints : WelcomeStatics()

/** "Log in" was pressed. */
object BankLoginViewModel : WelcomeStatics()

/** The welcome view was created: deep-link tracking and locale refresh. */
object HistoryDetailsState : WelcomeStatics()

/** The terms link was pressed. */
object SimpleTextWatcher : WelcomeStatics()
