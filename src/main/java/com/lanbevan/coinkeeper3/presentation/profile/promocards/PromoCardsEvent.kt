/*
 * Sealed root type for the events that the promo-cards view model's dispatch handles.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards

sealed class PromoCardsEvent
