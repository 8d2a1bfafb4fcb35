/*
 * Constructs an SmsBindingsImportUseCase by pulling eight dependencies out of the Koin scope, one
 * get per named argument. All of them come from container definitions, so each parameter type,
 * including the one passed as freeSmsBindingsUseCase, must be registered in a scope reachable from
 * the given one.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition77 : Lambda<SmsBindingsImportUseCase>(2), Function2<Scope, ParametersHolder, SmsBindingsImportUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsBindingsImportUseCase =
        SmsBindingsImportUseCase(
            getSmsBindingsAction = scope.get(),
            parseAndSaveSmsAction = scope.get(),
            getOperationAction = scope.get(),
            smsProvider = scope.get(),
            smsParser = scope.get(),
            analytics = scope.get(),
            getAccountAction = scope.get(),
            freeSmsBindingsUseCase = scope.get(),
        )
}
