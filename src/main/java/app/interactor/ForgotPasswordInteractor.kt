package app.interactor

import com.lanbevan.domain.usecase.PasswordResetUseCase
import io.reactivex.Completable

/**
 * Asks the backend to send a password-reset mail.
 */
class ForgotPasswordInteractor(private val passwordReset: PasswordResetUseCase) {

    fun resetPassword(email: String): Completable = passwordReset.requestPasswordReset(email)
}
