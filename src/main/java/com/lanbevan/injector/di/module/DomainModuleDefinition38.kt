/*
 * Creates CurrencyConverter from the stored currency rates and a CurrencyHelper; the rate storage
 * is built by DomainModuleDefinition39, and the converter feeds BudgetService.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.currency.CurrencyRateStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition38 : Function2<Scope, ParametersHolder, CurrencyConverter> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = CurrencyConverter(p1.get<CurrencyRateStorage>(),
      p1.get<CurrencyHelper>())
}
