/*
 * Builds the edit-operation interactor from three dependencies resolved out of the Koin scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.main.interactor.EditOperationInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditOperationInteractorFactory : Function2<Scope, ParametersHolder, EditOperationInteractor> {
    /**
     * Each call constructs a new interactor, and whether Koin reuses it depends on how this
     * definition is registered.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationInteractor =
        EditOperationInteractor(
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
