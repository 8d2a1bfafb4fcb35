package com.lanbevan.injector.di.module

import activityresult.CategoryFlowNavigator
import bh.a_2
import org.koin.core.scope.Scope

/**
 * The single dependency is resolved from scope; the parameters are not read.
 */
internal object CategoryFlowNavigatorDefinition :
    (Scope, a_2) -> CategoryFlowNavigator {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): CategoryFlowNavigator = CategoryFlowNavigator(scope.get())
}
