/*
 * Builds a new DonutPageDataInteractor on every call, pulling all nine constructor arguments from
 * the Koin scope by their declared types. The parameters holder is unused, so no per-call values
 * reach the interactor.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.donut.DonutPageDataInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DonutPageDataInteractorFactory : Function2<Scope, ParametersHolder, DonutPageDataInteractor>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): DonutPageDataInteractor {
        return DonutPageDataInteractor(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
