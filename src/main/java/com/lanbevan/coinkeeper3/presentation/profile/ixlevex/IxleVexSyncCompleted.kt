package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Stateless state with one shared instance; reference comparison is enough to detect it.
 */
object IxleVexSyncCompleted : IxleVexState()
