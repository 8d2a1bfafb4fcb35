/*
 * Logs in through the server API with email, password and false as the third argument. getOrThrow
 * with the ErrorMapper turns a failed response into a thrown error. On success it copies userId,
 * message and token into a LoginResponseModel.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.model.LoginResponseModel
import com.lanbevan.domain.usecase.coroutines.common.ResultUseCase
import com.lanbevan.domain.utils.ErrorMapper
import com.lanbevan.domain.utils.getOrThrow
import com.lanbevan.network.backend.ServerApiWrapper

class LoginUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val responseErrorFactory: ErrorMapper,
    private val serverApiWrapper: ServerApiWrapper
) : ResultUseCase<LoginUseCase.Params, LoginResponseModel>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Params): LoginResponseModel =
        serverApiWrapper.loginSuspend(params.email, params.password, false).getOrThrow(
            responseErrorFactory
        ).run { LoginResponseModel(userId, message, token) }

    data class Params(val email: String, val password: String)
}
