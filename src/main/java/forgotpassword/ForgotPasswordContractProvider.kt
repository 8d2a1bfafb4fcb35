package forgotpassword

import app.login.reset.ForgotPasswordContract

/**
 * Gives the forgotten-password view model retained for the activity, created with [email] on first request.
 */
interface ForgotPasswordContractProvider {
    fun get(email: String): ForgotPasswordContract
}
