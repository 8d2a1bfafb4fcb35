/*
 * Builds an EditOperationStream from three dependencies the Koin scope resolves by type.
 */
package com.lanbevan.injector.di.module

import operation.edit.EditOperationStream

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditOperationStreamFactory : Function2<Scope, ParametersHolder, EditOperationStream> {
    /**
     * Argument order follows the constructor, and each get() picks its type from that slot.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationStream =
        EditOperationStream(
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
