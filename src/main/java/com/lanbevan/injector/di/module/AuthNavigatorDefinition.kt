/*
 * Builds an AuthNavigator for Koin by resolving its four constructor arguments by type from the
 * scope, and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import app.navigation.auth.AuthNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthNavigatorDefinition : (Scope, ParametersHolder) -> AuthNavigator {
  override fun invoke(scope: Scope, params: ParametersHolder): AuthNavigator {
    return AuthNavigator(scope.get(), scope.get(), scope.get(), scope.get())
  }
}
