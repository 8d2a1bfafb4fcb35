/*
 * Creates the edit-operation amount view model from three dependencies resolved out of the Koin
 * scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller.EditOperationAmountViewModelImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmountViewModelFactory : Function2<Scope, ParametersHolder, EditOperationAmountViewModelImpl> {
    /**
     * Each get() infers its type from the constructor parameter at that position, so a reordered
     * constructor needs no change here.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationAmountViewModelImpl =
        EditOperationAmountViewModelImpl(
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
