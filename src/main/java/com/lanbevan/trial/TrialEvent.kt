package com.lanbevan.trial

/**
 * Base type for every event passed to TrialViewModel.handleEvent.
 */
sealed class TrialEvent
