package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

/**
 * The private constructor makes INSTANCE the only object of this event.
 */
object DismissErrorAction : DeleteAccountUiEvent()
