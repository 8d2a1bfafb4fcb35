/*
 * Provides DecimalFormatter with a locale provider taken from the scope, so the formatter gets
 * whichever locale provider binding the scope resolves.
 */
package com.lanbevan.injector.di.module

import app.money.DecimalFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DecimalFormatterDefinition : Function2<Scope, ParametersHolder, DecimalFormatter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DecimalFormatter =
        DecimalFormatter(localeProvider = p1.get())
}
