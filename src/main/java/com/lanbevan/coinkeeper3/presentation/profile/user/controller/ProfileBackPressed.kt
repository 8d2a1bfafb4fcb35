package com.lanbevan.coinkeeper3.presentation.profile.user.controller

/**
 * Package-private singleton; only code in this controller package can refer to it.
 */
object ProfileBackPressed : ProfileUserMutation()
