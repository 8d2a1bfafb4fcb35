package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that the coroutine use cases (UseCase, ResultUseCase) run their work on:
 * IO, since they read the database and call the server.
 */
class CoroutineDispatcherProvider {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
