package com.lanbevan.injector.di.module

import app.money.MoneyFormatter
import bh.a_2
import com.lanbevan.coinkeeper3.utils.DailySummaryBuilder
import org.koin.core.scope.Scope

/**
 * Unretained factory: every call returns a new DailySummaryBuilder using the scope's
 * MoneyFormatter.
 */
object DailySummaryBuilderFactory : (Scope, a_2) -> DailySummaryBuilder {

    override fun invoke(scope: Scope, params: a_2): DailySummaryBuilder {
        return DailySummaryBuilder(scope.get(MoneyFormatter::class))
    }
}
