package com.lanbevan.coinkeeper3.presentation.profile.user.controller

/** The text of the logout confirmation dialog. */
data class ProfileLogoutDialog(val message: String) : ProfileUserMutation()
