package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/**
 * Stateless event; the private constructor makes INSTANCE its sole object.
 */
object SelectPatternRetry : SelectPatternEvent()
