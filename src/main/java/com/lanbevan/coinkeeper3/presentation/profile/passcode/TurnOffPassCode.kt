package com.lanbevan.coinkeeper3.presentation.profile.passcode

/**
 * The private constructor keeps INSTANCE as the sole object of this event.
 */
object TurnOffPassCode : PassCodeEvent()
