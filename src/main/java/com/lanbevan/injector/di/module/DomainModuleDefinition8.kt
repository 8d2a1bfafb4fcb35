package com.lanbevan.injector.di.module

import bh.a_2
import app.money.MoneyFormatter
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition8 : Lambda<MoneyFormatter>(2), Function2<Scope, a_2, MoneyFormatter> {
    /**
     * Wires MoneyFormatter from app.money; all three collaborators must be resolvable from this
     * scope.
     */
    override fun invoke(scope: Scope, parameters: a_2): MoneyFormatter =
        MoneyFormatter(
            decimalFormatter = scope.get(),
            currencyHelper = scope.get(),
            cacheProvider = scope.get(),
        )
}
