package com.lanbevan.coinkeeper3.presentation.profile.user

/**
 * Stateless event; the private constructor makes INSTANCE its sole object.
 */
object UserRegistering : UserUiEvent()
