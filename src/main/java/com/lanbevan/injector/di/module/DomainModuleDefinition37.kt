/*
 * Builds BudgetService over the database layer, a TransactionRunner plus the budget, operation and
 * profile DAOs, together with the period calculator, the currency converter, local data and a time
 * provider. Its calculator and converter come from DomainModuleDefinition36 and
 * DomainModuleDefinition38, and the resulting service is one of ActionLogSync's arguments in
 * DomainModuleDefinition33.
 */
package com.lanbevan.injector.di.module

import app.resources3.TimeProvider
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.currency.CurrencyConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition37 : Function2<Scope, ParametersHolder, BudgetService> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = BudgetService(p1.get<TransactionRunner>(),
      p1.get<BudgetDAO>(), p1.get<OperationDAO>(), p1.get<BudgetPeriodCalculator>(), p1.get<CurrencyConverter>(),
      p1.get<ProfileDAO>(), p1.get<LocalData>(), p1.get<TimeProvider>())
}
