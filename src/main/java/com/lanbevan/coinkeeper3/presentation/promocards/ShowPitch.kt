/*
 * Pitch request for a card: its link and list position.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard

internal data class ShowPitch(
    val url: String,
    val card: PromoCard,
    val cardNumberInList: Int
) : PromoCardsEvent()
