/*
 * Supplies LicenseAwareBankChecker by building a ConnectedBanksUseCase, so requests for the
 * checker type get the connected-banks use case.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.ConnectedBanksUseCase
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicenseAwareBankCheckerDefinition :
    Function2<Scope, ParametersHolder, LicenseAwareBankChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LicenseAwareBankChecker {
        // Each of the nine scope.get() calls takes its type from the matching constructor
        // parameter; if any of those types has no Koin definition, resolution throws and no
        // checker is built.
        return ConnectedBanksUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
