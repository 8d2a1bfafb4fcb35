/*
 * Builds a ResourceDimens around the context resolved from the Koin scope, and does not use the
 * parameters passed in by Koin.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.utils.ResourceDimens
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourceDimensDefinition : Function2<Scope, ParametersHolder, ResourceDimens> {

    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): ResourceDimens = ResourceDimens(
        context = scope.get()
    )
}
