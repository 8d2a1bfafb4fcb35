/*
 * Creates a BankImportAnalyticsTracker from a GetAccountAction and an AnalyticsController resolved
 * in the calling Koin scope.
 */
package com.lanbevan.injector.di.module

import app.analytics.BankImportAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

object BankImportAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, BankImportAnalyticsTracker> {

    /**
     * The parameters holder is ignored, so caller-supplied parameters have no effect on the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankImportAnalyticsTracker {
        return BankImportAnalyticsTracker(
                scope.get<GetAccountAction>(),
                scope.get<AnalyticsController>(),
        )
    }
}
