package com.lanbevan.coinkeeper3.presentation.account

/**
 * Only INSTANCE exists, so default identity equals and hashCode suffice.
 */
object BackPressed : AccountScreenBase()
