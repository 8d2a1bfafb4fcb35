package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.EnsureImportLicenseUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition84 : Lambda<EnsureImportLicenseUseCase>(2), Function2<Scope, a_2, EnsureImportLicenseUseCase> {
    /**
     * Resolves navigator and licenseAwareBankChecker by type; injection parameters are not
     * forwarded to the constructor.
     */
    override fun invoke(scope: Scope, parameters: a_2): EnsureImportLicenseUseCase =
        EnsureImportLicenseUseCase(
            navigator = scope.get(),
            licenseAwareBankChecker = scope.get(),
        )
}
