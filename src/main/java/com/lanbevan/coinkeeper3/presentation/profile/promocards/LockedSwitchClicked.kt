package com.lanbevan.coinkeeper3.presentation.profile.promocards

/**
 * Carries no data, so one shared instance serves every dispatch.
 */
object LockedSwitchClicked : PromoCardsEvent()
