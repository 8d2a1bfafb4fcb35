/*
 * Creates a fresh OperationCardMapper on each call, taking all six dependencies from the Koin
 * scope by type and ignoring the parameters holder.
 */
package com.lanbevan.injector.di.module

import app.operations.cards.OperationCardMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperationCardMapperFactory : Function2<Scope, ParametersHolder, OperationCardMapper>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): OperationCardMapper {
        return OperationCardMapper(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
