/*
 * Sealed root type for the events that ProfilePromoViewModel's handleEvent accepts.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocode

sealed class ProfilePromoEvent
