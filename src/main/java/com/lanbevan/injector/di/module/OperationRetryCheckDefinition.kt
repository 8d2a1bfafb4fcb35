/*
 * Creates an OperationRetryCheck from two dependencies that the Koin scope resolves by type; the
 * parameters holder passed to invoke is never read.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.OperationRetryCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OperationRetryCheckDefinition :
    Function2<Scope, ParametersHolder, OperationRetryCheck> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperationRetryCheck {
        return OperationRetryCheck(scope.get(), scope.get())
    }

}
