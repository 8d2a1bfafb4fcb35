package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * The private constructor means INSTANCE is the only value of this state.
 */
object IxleVexSyncFailed : IxleVexState()
