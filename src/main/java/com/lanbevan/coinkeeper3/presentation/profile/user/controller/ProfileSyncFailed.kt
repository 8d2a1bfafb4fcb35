package com.lanbevan.coinkeeper3.presentation.profile.user.controller

/** The sync before a logout failed; reduce picks the message from the error's type. */
data class ProfileSyncFailed(val error: Throwable) : ProfileUserMutation()
