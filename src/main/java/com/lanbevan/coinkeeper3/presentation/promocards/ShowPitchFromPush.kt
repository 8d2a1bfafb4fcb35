/*
 * A promo cards event holding a URL, an optional card id and a premium-content flag.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

data class ShowPitchFromPush(
    val url: String,
    val cardId: Long?,
    val hasPremiumContent: Boolean
) : PromoCardsEvent()
