package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsAction
import org.koin.core.scope.Scope

object CardsActionDefinition : (Scope, ParametersHolder) -> CardsAction {
  override fun invoke(scope: Scope, params: ParametersHolder): CardsAction {
    // Its single dependency is resolved by type from the scope.
    return CardsAction(scope.get())
  }
}
