package com.lanbevan.injector.di.module

import app.category.CategoryController
import bh.a_2
import org.koin.core.scope.Scope

/**
 * Eight collaborators resolve by type from scope, and each call builds a new controller.
 */
internal object CategoryControllerDefinition : (Scope, a_2) -> CategoryController {
    override fun invoke(scope: Scope, it: a_2): CategoryController = CategoryController(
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
