/*
 * Use case with no input that only calls the logout action on the provider's dispatcher; its
 * effect is whatever that action clears.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.actions.LogoutAction
import com.lanbevan.domain.usecase.coroutines.common.UseCase

class ClearDataUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val clearDataAction: LogoutAction
) : UseCase<Unit, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Unit) {
        clearDataAction.logout()
    }
}
