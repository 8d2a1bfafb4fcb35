/*
 * Provides an EnsureImportLicenseUseCase built from two scope lookups, the reactive-activities
 * dependency and the bank-import use case, each resolved by its declared parameter type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.EnsureImportLicenseUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition84 : Lambda<EnsureImportLicenseUseCase>(2), Function2<Scope, ParametersHolder, EnsureImportLicenseUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnsureImportLicenseUseCase =
        EnsureImportLicenseUseCase(
            reactiveActivities = scope.get(),
            bankImportUseCase = scope.get(),
        )
}
