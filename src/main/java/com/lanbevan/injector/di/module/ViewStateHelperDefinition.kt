/*
 * Builds a ViewStateHelper with no dependencies, creating a new instance on every resolution.
 */
package com.lanbevan.injector.di.module

internal object ViewStateHelperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.statistics.ViewStateHelper> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder) = com.lanbevan.statistics.ViewStateHelper(  )
}
