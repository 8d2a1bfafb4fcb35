package com.lanbevan.domain.operation

import be.a_2
import be.j_2
import be.w_2

class EditOperationFlowHolder {
    private var operationFlow: EditOperationFlow? = null

    /**
     * With no flow held, completes without a value.
     */
    fun observeFlow(): j_2<EditOperationFlow> =
        j_2.c { emitter ->
            operationFlow?.let {
                emitter.onSuccess(it)
            } ?: run {
                operationFlow = null
                emitter.onComplete()
            }
        }

    /**
     * Without a held flow this reports false, not an error.
     */
    fun observeHasChanges(): w_2<Boolean> =
        j_2.c<EditOperationFlow> { emitter ->
            operationFlow?.let {
                emitter.onSuccess(it)
            } ?: emitter.onComplete()
        }
            .n { it.hasFlowChanges() }
            .u(w_2.v(false))

    fun clearFlow(): a_2 =
        a_2.y {
            operationFlow = null
        }

    fun setFlow(flow: EditOperationFlow): a_2 =
        a_2.y {
            operationFlow = flow
        }
}

/**
 * True when the current state differs from originalData by isSameOperationAs.
 */
private fun EditOperationFlow.hasFlowChanges(): Boolean =
    !originalData.isSameOperationAs(state.f())
