/*
 * Returns a new ToolsSectionsFactory built with no arguments, ignoring both the scope and the
 * parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.advices.tools.ToolsSectionsFactory
import org.koin.core.scope.Scope

internal object ToolsSectionsFactoryDefinition : (Scope, ParametersHolder) -> ToolsSectionsFactory {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ToolsSectionsFactory =
        ToolsSectionsFactory()
}
