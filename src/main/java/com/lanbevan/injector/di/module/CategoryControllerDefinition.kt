/*
 * Constructs a CategoryController from eight dependencies, each resolved from the scope by the
 * type its constructor position expects; parameters are ignored and each invocation builds anew.
 */
package com.lanbevan.injector.di.module

import app.category.CategoryController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryControllerDefinition : (Scope, ParametersHolder) -> CategoryController {
    override fun invoke(scope: Scope, it: ParametersHolder): CategoryController = CategoryController(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
