/*
 * Event for a push tap: link, optional card id, premium flag.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

internal data class PushClick(
    val url: String,
    val cardId: Long?,
    val hasPremiumContent: Boolean
) : PromoCardsEvent()
