/*
 * Builds CurrencyRateStorage on a PreferencesProvider and the server API wrapper; the scope
 * supplies this type both to CurrencyConverter and to the launch coordinator.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition39 : Function2<Scope, ParametersHolder, CurrencyRateStorage> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = CurrencyRateStorage(p1.get<PreferencesProvider>(),
      p1.get<ServerApiWrapper>())
}
