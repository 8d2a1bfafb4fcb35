/*
 * Builds a BudgetRouter for Koin from the activity holder resolved by type out of the given scope,
 * and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetRouterDefinition : Function2<Scope, ParametersHolder, BudgetRouter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetRouter = BudgetRouter(
        activityHolder = scope.get()
    )
}
