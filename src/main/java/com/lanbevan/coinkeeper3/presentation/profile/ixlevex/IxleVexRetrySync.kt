package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

/**
 * The private constructor keeps INSTANCE as the only object of this type.
 */
object IxleVexRetrySync : IxleVexEvent()
