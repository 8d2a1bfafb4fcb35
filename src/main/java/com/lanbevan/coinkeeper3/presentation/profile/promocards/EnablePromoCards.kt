package com.lanbevan.coinkeeper3.presentation.profile.promocards

/**
 * The private constructor makes INSTANCE the only object of this type.
 */
object EnablePromoCards : PromoCardsEvent()
