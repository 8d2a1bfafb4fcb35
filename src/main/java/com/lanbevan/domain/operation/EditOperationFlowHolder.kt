/*
 * Keeps a single EditOperationFlow in memory between calls. setFlow and clearFlow write it only
 * once their Completable is subscribed. observeFlow emits the held flow or completes empty, and
 * observeHasChanges maps it to whether its state differs from the original, giving false when none
 * is held.
 */
package com.lanbevan.domain.operation

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
class EditOperationFlowHolder {
    private var operationFlow: EditOperationFlow? = null

    fun observeFlow(): Maybe<EditOperationFlow> =
        Maybe.create { emitter ->
            operationFlow?.let {
                emitter.onSuccess(it)
            } ?: run {
                operationFlow = null
                emitter.onComplete()
            }
        }

    fun observeHasChanges(): Single<Boolean> =
        Maybe.create<EditOperationFlow> { emitter ->
            operationFlow?.let {
                emitter.onSuccess(it)
            } ?: emitter.onComplete()
        }
            .map { it.hasFlowChanges() }
            .switchIfEmpty(Single.just(false))

    fun clearFlow(): Completable =
        Completable.fromAction {
            operationFlow = null
        }

    fun setFlow(flow: EditOperationFlow): Completable =
        Completable.fromAction {
            operationFlow = flow
        }
}

/**
 * blockingFirst waits for state to emit, which blocks the subscribing thread.
 */
private fun EditOperationFlow.hasFlowChanges(): Boolean =
    !originalData.isSameOperationAs(state.blockingFirst())
