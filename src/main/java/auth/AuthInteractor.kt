package auth

import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.exceptions.LoginException
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.Completable

/**
 * Account calls of the register screen: each keeps the token the backend answers with.
 */
class AuthInteractor(
    private val serverApi: ServerApiWrapper,
    private val tokenHolder: TokenHolder,
    private val updateUserAction: UpdateUserAction,
    private val updateProfileAction: UpdateProfileAction
) {

    /** Turns the current (anonymous) user into an e-mail account, whose e-mail the user and profile keep. */
    fun register(email: String, password: String): Completable =
        serverApi.register(email, null, password)
            .flatMapCompletable {
                tokenHolder.saveToken(it.token)
                updateUserAction.updateLogin(it.userId, email).andThen(updateProfileAction.updateLogin(it.userId, email))
            }

    /** Signs in to an existing account; a refused login fails with LoginException. */
    fun login(email: String, password: String): Completable = Completable.fromAction {
        val response = serverApi.loginSuspend(email, password, needPlus = false)
        val login = response.data ?: throw LoginException(response.error?.toString())
        tokenHolder.saveToken(login.token)
    }
}
