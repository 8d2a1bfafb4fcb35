/*
 * Closed set of events the promo-card screen can emit.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

sealed class PromoCardsEvent
