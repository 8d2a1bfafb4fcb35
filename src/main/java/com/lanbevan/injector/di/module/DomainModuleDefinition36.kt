/*
 * Each invoke constructs a new BudgetPeriodCalculator with no dependencies; whether the scope
 * reuses it depends on how the definition is registered.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.budget.BudgetPeriodCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition36 : Function2<Scope, ParametersHolder, BudgetPeriodCalculator> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = BudgetPeriodCalculator()
}
