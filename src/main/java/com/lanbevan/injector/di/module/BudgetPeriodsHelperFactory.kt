package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import app.resources3.TimeProvider

import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.budget.BudgetPeriodCalculator

import org.koin.core.scope.Scope

/**
 * ProfileRepository, when built by ActivityRepositoryFactory, needs DatabaseLifecycleListener,
 * ProfileDAO and LocalData, and all of them must be registered.
 */
internal object BudgetPeriodsHelperFactory : (Scope, ParametersHolder) -> BudgetPeriodsHelper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BudgetPeriodsHelper =
        BudgetPeriodsHelper(
            getCurrentProfileAction = scope.get<ProfileRepository>(),
            budgetCalculator = scope.get<BudgetPeriodCalculator>(),
            timeProvider = scope.get<TimeProvider>()
        )
}
