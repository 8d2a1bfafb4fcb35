package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Carries no data, so one shared instance serves every dispatch of this event.
 */
object IxleVexDisable : IxleVexEvent()
