package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.DefaultImportMethodUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition81 : Lambda<DefaultImportMethodUseCase>(2), Function2<Scope, a_2, DefaultImportMethodUseCase> {
    /**
     * Reads nothing from parameters; localData, getSmsBindingsAction and flowSet are all taken
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: a_2): DefaultImportMethodUseCase =
        DefaultImportMethodUseCase(
            localData = scope.get(),
            getSmsBindingsAction = scope.get(),
            flowSet = scope.get(),
        )
}
