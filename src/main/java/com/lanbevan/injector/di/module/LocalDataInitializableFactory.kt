/*
 * Provides a LocalDataInitializer built on the scope's LocalData, typed only as Initializable, so
 * callers see just that interface.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.Initializable
import initializers.LocalDataInitializer
import org.koin.core.scope.Scope

object LocalDataInitializableFactory : (Scope, ParametersHolder) -> Initializable {

    override fun invoke(scope: Scope, params: ParametersHolder): Initializable {
        return LocalDataInitializer(scope.get(LocalData::class))
    }
}
