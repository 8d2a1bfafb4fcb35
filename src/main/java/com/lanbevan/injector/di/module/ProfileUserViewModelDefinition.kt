/*
 * Builds a ProfileUserViewModelImpl for Koin by resolving its eight constructor arguments by type
 * from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.user.controller.ProfileUserViewModelImpl
import org.koin.core.scope.Scope

object ProfileUserViewModelDefinition : (Scope, ParametersHolder) -> ProfileUserViewModelImpl {
  override fun invoke(scope: Scope, params: ParametersHolder): ProfileUserViewModelImpl {
    // Each get() takes its type from its argument position, so reordering constructor parameters
    // changes which bindings are looked up.
    return ProfileUserViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
  }
}
