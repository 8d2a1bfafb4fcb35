package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Stateless singleton state; no equals override is needed because only one instance exists.
 */
object IxleVexSyncing : IxleVexState()
