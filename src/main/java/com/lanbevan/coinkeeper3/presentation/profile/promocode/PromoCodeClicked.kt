package com.lanbevan.coinkeeper3.presentation.profile.promocode

/**
 * Stateless event; the private constructor keeps INSTANCE as its only object.
 */
object PromoCodeClicked : ProfilePromoEvent()
