/*
 * Assembles an SmsBindingUseCase2 from eleven dependencies, each resolved from the Koin scope by
 * the type its named constructor parameter expects.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.SmsBindingUseCase2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition76 : Lambda<SmsBindingUseCase2>(2), Function2<Scope, ParametersHolder, SmsBindingUseCase2> {
    /**
     * Arguments are evaluated top to bottom, so the first type without a definition stops
     * construction at that lookup and no instance is returned. A new constructor parameter needs
     * its own scope.get line here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsBindingUseCase2 =
        SmsBindingUseCase2(
            permissions = scope.get(),
            reactiveActivities = scope.get(),
            createSmsBindingAction = scope.get(),
            accountHasOperationsAction = scope.get(),
            getPreviousBudgetPeriodStartUseCase = scope.get(),
            toastHelper = scope.get(),
            analyticsImportHelper = scope.get(),
            smsProvider = scope.get(),
            telephony = scope.get(),
            smsPermissionsDialogInvoker = scope.get(),
            schedulerProvider = scope.get(),
        )
}
