package com.lanbevan.coinkeeper3.presentation.profile.passcode

/**
 * Carries no data, so reference comparison identifies this event.
 */
object TurnOnPassCode : PassCodeEvent()
