/*
 * Constructs a CorrectionTagProvider from the TagDAO and LocalData found in the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CorrectionTagProvider
import org.koin.core.scope.Scope

object CorrectionTagProviderFactory : Function2<Scope, ParametersHolder, CorrectionTagProvider> {
    /**
     * AccountOperationsActionFactory also requests this provider type, so a definition for it must
     * be registered for that factory to succeed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CorrectionTagProvider(
            scope.get<TagDAO>(),
            scope.get<LocalData>(),
    )
}
