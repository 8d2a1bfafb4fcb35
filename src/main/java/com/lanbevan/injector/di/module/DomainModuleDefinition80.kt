/*
 * Builds an SmsBindingUseCase from three scope lookups: the update action, the
 * previous-budget-period-start use case and the toast helper, each matched by its declared
 * parameter type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.SmsBindingUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition80 : Lambda<SmsBindingUseCase>(2), Function2<Scope, ParametersHolder, SmsBindingUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsBindingUseCase =
        SmsBindingUseCase(
            updateSmsBindingAction = scope.get(),
            getPreviousBudgetPeriodStartUseCase = scope.get(),
            toastHelper = scope.get(),
        )
}
