/*
 * Builds a CardsAction for Koin from a single dependency resolved by type from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import cards.CardsAction
import org.koin.core.scope.Scope

object CardsActionDefinition : (Scope, ParametersHolder) -> CardsAction {
  override fun invoke(scope: Scope, params: ParametersHolder): CardsAction {
    return CardsAction(scope.get())
  }
}
