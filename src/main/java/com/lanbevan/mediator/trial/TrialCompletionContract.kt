package com.lanbevan.mediator.trial

/**
 * Implemented by the activity that hosts the trial sheet.
 */
interface TrialCompletionContract {
    /** The sheet was closed without starting the trial. */
    fun onTrialDismissed()

    /** The trial has started. */
    fun onTrialCompleted()
}
