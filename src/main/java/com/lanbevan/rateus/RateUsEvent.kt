package com.lanbevan.rateus

/**
 * Base of the events RateUsDialog sends to RateUsViewModel.handleEvent.
 */
sealed class RateUsEvent
