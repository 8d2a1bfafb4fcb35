/*
 * Builds a TagAction from six dependencies resolved from the Koin scope by type, including the id
 * generator and the date provider. The parameters holder is ignored, so each instance gets
 * whatever the scope provides.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.TagAction
import org.koin.core.scope.Scope

internal object TagActionFactory : (Scope, ParametersHolder) -> TagAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagAction {
        return TagAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
            operationTagDAO = scope.get(),
            idGenerator = scope.get(),
            localData = scope.get(),
            dateProvider = scope.get(),
        )
    }
}
