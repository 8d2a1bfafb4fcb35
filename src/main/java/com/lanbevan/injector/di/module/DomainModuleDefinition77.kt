package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition77 : Lambda<SmsBindingsImportUseCase>(2), Function2<Scope, a_2, SmsBindingsImportUseCase> {
    /**
     * The parameters argument is ignored; all eight collaborators come from the scope, so none can
     * be supplied per call through injection parameters.
     */
    override fun invoke(scope: Scope, parameters: a_2): SmsBindingsImportUseCase =
        SmsBindingsImportUseCase(
            getSmsBindingsAction = scope.get(),
            actionResolver = scope.get(),
            operationDetailsProvider = scope.get(),
            smsProvider = scope.get(),
            smsParser = scope.get(),
            analyticsController = scope.get(),
            getAccountAction = scope.get(),
            freeSmsBindingUseCase = scope.get(),
        )
}
