package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Stateless event with a single instance, so it can be matched by identity.
 */
object IxleVexEnable : IxleVexEvent()
