/*
 * Returns a new EditOperationFlowHolder each time it is invoked, with no scope lookups;
 * EditOperationUseCaseDefinition requests this type from the scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.operation.EditOperationFlowHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditOperationFlowHolderDefinition : Function2<Scope, ParametersHolder, EditOperationFlowHolder> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EditOperationFlowHolder {
        return EditOperationFlowHolder()
    }
}
