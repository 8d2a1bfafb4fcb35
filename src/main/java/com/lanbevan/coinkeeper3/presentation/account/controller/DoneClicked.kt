package com.lanbevan.coinkeeper3.presentation.account.controller

/**
 * Only INSTANCE exists, so default identity equals and hashCode suffice.
 */
object DoneClicked : AccountBase()
