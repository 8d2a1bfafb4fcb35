/*
 * Creates a CategoryFlowNavigator from one scope-resolved dependency; passed parameters are never
 * read, and each invocation builds a new instance.
 */
package com.lanbevan.injector.di.module

import activityresult.CategoryFlowNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryFlowNavigatorDefinition :
    (Scope, ParametersHolder) -> CategoryFlowNavigator {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CategoryFlowNavigator = CategoryFlowNavigator(scope.get())
}
