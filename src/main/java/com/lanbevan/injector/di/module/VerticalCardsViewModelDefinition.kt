/*
 * Builds a VerticalCardsViewModelImpl for Koin by resolving its five constructor arguments by type
 * from the scope, and leaves the definition parameters unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsViewModelImpl
import org.koin.core.scope.Scope

object VerticalCardsViewModelDefinition : (Scope, ParametersHolder) -> VerticalCardsViewModelImpl {
  override fun invoke(scope: Scope, params: ParametersHolder): VerticalCardsViewModelImpl {
    return VerticalCardsViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
  }
}
