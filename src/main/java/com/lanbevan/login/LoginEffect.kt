package com.lanbevan.login

import androidx.annotation.StringRes

/**
 * One-shot effects of the login screen.
 */
sealed class LoginEffect {
    /** A message shown as a toast; message is a string resource id. */
    data class ShowMessage(@StringRes val message: Int) : LoginEffect()
}
