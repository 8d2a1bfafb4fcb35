package com.lanbevan.coinkeeper3.presentation.profile.promocards

/**
 * Stateless event with a single shared instance, so identity checks match it.
 */
object DisablePromoCards : PromoCardsEvent()
