/*
 * Event sent when a promo card is shown, with its list position.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard

internal data class PromoCardShown(
    val card: PromoCard,
    val cardNumberInList: Int
) : PromoCardsEvent()
