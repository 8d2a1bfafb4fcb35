/*
 * Returns a new ReminderItemMapper on each call; it takes no dependencies, so both the scope and
 * the parameters go unused.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.ReminderItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReminderItemMapperDefinition : Function2<Scope, ParametersHolder, ReminderItemMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReminderItemMapper {
        return ReminderItemMapper()
    }
}
