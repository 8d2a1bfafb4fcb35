package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

/**
 * Carries no data, so the single INSTANCE stands for every occurrence of this event.
 */
object UserIdCopied : CommonInfoEvent()
