package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/**
 * Stateless effect; the private constructor makes INSTANCE its sole object.
 */
object SelectPatternSaved : SelectPatternEffect.Saved()
