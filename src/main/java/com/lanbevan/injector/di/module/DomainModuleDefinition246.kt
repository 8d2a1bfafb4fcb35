/*
 * Koin definition supplying an ErrorMapper, which needs nothing from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.utils.ErrorMapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition246 : (Scope, ParametersHolder) -> ErrorMapper {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): ErrorMapper {
        // Each invocation constructs a new mapper.
        return ErrorMapper()
    }
}
