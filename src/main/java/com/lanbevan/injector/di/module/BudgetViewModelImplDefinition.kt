/*
 * Builds a new BudgetViewModelImpl, with each of its eight collaborators resolved by type from the
 * Koin scope, and ignores the parameters. BudgetViewModelDefinition asks for this type only inside
 * its retain factory.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetViewModelImplDefinition : Function2<Scope, ParametersHolder, BudgetViewModelImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetViewModelImpl = BudgetViewModelImpl(
        router = scope.get(),
        datePickerRouter = scope.get(),
        dateFormatter = scope.get(),
        budgetService = scope.get(),
        analytics = scope.get(),
        getCurrentProfileAction = scope.get(),
        schedulers = scope.get(),
        licenseManager = scope.get()
    )
}
