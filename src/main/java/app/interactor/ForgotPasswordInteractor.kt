package app.interactor

import com.lanbevan.core.utils.applyIoMainCompletable
import com.lanbevan.domain.usecase.PasswordResetUseCase
import io.reactivex.Completable

/**
 * Asks the backend to send a password-reset mail; the answer comes back on the main thread, where the screen shows it.
 */
class ForgotPasswordInteractor(private val passwordReset: PasswordResetUseCase) {

    fun resetPassword(email: String): Completable = passwordReset.requestPasswordReset(email).applyIoMainCompletable()
}
