/*
 * A promo cards event for a URL tapped on a card, carrying that card and its number in the list.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard

data class UrlClick(val url: String, val card: PromoCard, val cardNumberInList: Int) : PromoCardsEvent()
