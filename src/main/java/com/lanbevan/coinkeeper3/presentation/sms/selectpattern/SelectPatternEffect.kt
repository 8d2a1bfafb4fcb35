package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/**
 * One-off answers of the pattern controller that the screen shows once.
 */
sealed class SelectPatternEffect {
    data class Failed(val message: String) : SelectPatternEffect()
    sealed class Loaded : SelectPatternEffect() {
        abstract val text: String
    }
    sealed class Saved : SelectPatternEffect()
}

/** The sample SMS shown in the chat hint. */
data class SampleSms(override val text: String) : SelectPatternEffect.Loaded()
