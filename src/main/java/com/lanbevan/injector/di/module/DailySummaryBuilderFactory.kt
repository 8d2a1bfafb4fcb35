/*
 * Builds a DailySummaryBuilder around the MoneyFormatter taken from the Koin scope; injection
 * parameters are ignored and each call constructs a new builder.
 */
package com.lanbevan.injector.di.module

import app.money.MoneyFormatter
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.utils.DailySummaryBuilder
import org.koin.core.scope.Scope

object DailySummaryBuilderFactory : (Scope, ParametersHolder) -> DailySummaryBuilder {

    override fun invoke(scope: Scope, params: ParametersHolder): DailySummaryBuilder {
        return DailySummaryBuilder(scope.get(MoneyFormatter::class))
    }
}
