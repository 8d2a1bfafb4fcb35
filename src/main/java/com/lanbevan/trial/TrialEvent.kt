/*
 * Sealed set of events that TrialViewModel.handleEvent turns into state changes, analytics or
 * navigation.
 */
package com.lanbevan.trial

sealed class TrialEvent

/**
 * The sender decides enablement; the view model copies it straight into state.
 */
data class EmailChanged(val isRegisterEnable: Boolean) : TrialEvent()

data class EmailSubmitted(val email: String) : TrialEvent()

object BackendTrialRequested : TrialEvent()

/** The disclaimer's link was pressed. */
object LinkClicked : TrialEvent()

object SuccessDialogDismissed : TrialEvent()
