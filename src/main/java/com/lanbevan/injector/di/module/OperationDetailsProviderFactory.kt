/*
 * Produces an OperationDetailsProvider that receives the OperationViewDAO and an OperationMapper
 * from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.domain.actions.OperationDetailsProvider
import com.lanbevan.domain.mapper.OperationMapper
import org.koin.core.scope.Scope

object OperationDetailsProviderFactory : Function2<Scope, ParametersHolder, OperationDetailsProvider> {

    /**
     * A block body with an explicit return type keeps the result typed as
     * OperationDetailsProvider. The parameters holder is not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperationDetailsProvider {
        return OperationDetailsProvider(
                scope.get<OperationViewDAO>(),
                scope.get<OperationMapper>(),
        )
    }
}
