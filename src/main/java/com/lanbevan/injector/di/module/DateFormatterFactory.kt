/*
 * Builds a DateFormatter, taking its single constructor argument from the Koin scope by the type
 * the constructor declares.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.utils.DateFormatter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DateFormatterFactory : Function2<Scope, ParametersHolder, DateFormatter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DateFormatter = DateFormatter(p1.get())
}
