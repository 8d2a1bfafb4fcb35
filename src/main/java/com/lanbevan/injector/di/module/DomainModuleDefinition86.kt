package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.FreeSmsBindingsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition86 : Lambda<FreeSmsBindingsUseCase>(2), Function2<Scope, a_2, FreeSmsBindingsUseCase> {
    /**
     * Four dependencies including licenseManager, all resolved by type from the scope, with
     * parameters left unused.
     */
    override fun invoke(scope: Scope, parameters: a_2): FreeSmsBindingsUseCase =
        FreeSmsBindingsUseCase(
            localData = scope.get(),
            getSmsBindingsAction = scope.get(),
            flowSet = scope.get(),
            licenseManager = scope.get(),
        )
}
