package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

/**
 * Stateless event with one shared instance, so it is compared by identity.
 */
object DeleteAccountAction : DeleteAccountUiEvent()
