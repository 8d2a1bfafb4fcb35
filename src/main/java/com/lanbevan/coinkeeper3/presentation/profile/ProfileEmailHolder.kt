package com.lanbevan.coinkeeper3.presentation.profile

/**
 * The e-mail (user name) last shown in the profile; UserUiDelegate sets it from each user model.
 */
class ProfileEmailHolder(private var email: String) {
    fun setEmail(email: String) {
        this.email = email
    }
}
