package app.login.reset

import com.lanbevan.forgotpassword.ForgotEvent
import com.lanbevan.forgotpassword.ForgotUiModel
import io.reactivex.Observable

/**
 * The forgotten-password screen's view model as ForgotPasswordActivity sees it.
 */
interface ForgotPasswordContract {
    val state: Observable<ForgotUiModel>

    fun dispatch(event: ForgotEvent)
}
