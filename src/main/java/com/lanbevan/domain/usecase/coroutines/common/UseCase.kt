/*
 * Subclasses supply execute; invoke runs it on the dispatcher given to the constructor, returns
 * its result, and lets any exception pass to the caller.
 */
package com.lanbevan.domain.usecase.coroutines.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P : Any, out R : Any>(private val coroutineDispatcher: CoroutineDispatcher) {

    protected abstract suspend fun execute(parameters: P): R

    suspend operator fun invoke(parameters: P): R {
        return withContext(coroutineDispatcher) {
            execute(parameters)
        }
    }
}
