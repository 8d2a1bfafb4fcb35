/*
 * Adapter delegate factory: each call creates a separate OperationAdapterDelegate, while the
 * shared instance is a single provider object.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.OperationAdapterDelegate

internal class OperationDelegateProvider : () -> OperationAdapterDelegate {

    override fun invoke(): OperationAdapterDelegate =
        OperationAdapterDelegate()

    companion object {

        val instance: () -> OperationAdapterDelegate = OperationDelegateProvider()
    }
}
