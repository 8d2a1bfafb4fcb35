package com.lanbevan.coinkeeper3.presentation.profile.user.controller

/** The name to show for a user id that is not a valid e-mail. */
data class ProfileNameLoaded(val name: String) : ProfileUserMutation()
