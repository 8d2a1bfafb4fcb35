package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Carries no fields, so a single shared instance represents this state everywhere.
 */
object IxleVexSynced : IxleVexState()
