package com.lanbevan.coinkeeper3.presentation.profile.passcode

/**
 * Stateless event; one shared instance covers every dispatch.
 */
object ChangePassCode : PassCodeEvent()
