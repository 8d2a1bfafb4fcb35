package com.lanbevan.injector.di.module

import com.lanbevan.core.interactor.CategoriesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesInteractorFactory : Function2<Scope, ParametersHolder, CategoriesInteractor>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): CategoriesInteractor {
        // Builds a new interactor per call. All five arguments are resolved from the scope by
        // type.
        return CategoriesInteractor(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
