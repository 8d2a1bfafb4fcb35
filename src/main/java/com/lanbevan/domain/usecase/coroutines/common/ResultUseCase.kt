/*
 * Subclasses supply execute; invoke runs it on the constructor's dispatcher and turns its outcome
 * into a Result2 rather than throwing.
 */
package com.lanbevan.domain.usecase.coroutines.common

import com.lanbevan.domain.utils.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class ResultUseCase<in P : Any, out R : Any>(private val coroutineDispatcher: CoroutineDispatcher) {

    protected abstract suspend fun execute(parameters: P): R

    suspend operator fun invoke(parameters: P): Result2<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result2.success(execute(parameters))
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, so an Error still propagates.
            Result2.failure(e)
        }
    }
}
