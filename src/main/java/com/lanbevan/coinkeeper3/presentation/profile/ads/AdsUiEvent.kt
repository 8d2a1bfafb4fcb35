/*
 * Defines the sealed root type for the events that the ads view model's dispatch accepts.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads

sealed class AdsUiEvent
