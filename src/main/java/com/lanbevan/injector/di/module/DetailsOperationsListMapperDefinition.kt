/*
 * Builds a DetailsOperationsListMapper from three scope-resolved dependencies; the parameters
 * holder is unused, so callers need pass nothing, and each invocation yields a new instance.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.history_details.controller.DetailsOperationsListMapper
import org.koin.core.scope.Scope

internal object DetailsOperationsListMapperDefinition :
    (Scope, ParametersHolder) -> DetailsOperationsListMapper {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): DetailsOperationsListMapper = DetailsOperationsListMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
