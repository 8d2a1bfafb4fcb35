package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * Sealed, so dispatch handles every event: IxleVexEnable, IxleVexDisable and IxleVexRetrySync.
 */
sealed class IxleVexEvent
