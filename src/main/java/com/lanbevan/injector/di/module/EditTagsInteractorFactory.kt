/*
 * Builds the edit-operation tags interactor from four dependencies resolved out of the Koin scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.interactor.EditOperationTagsInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditTagsInteractorFactory : Function2<Scope, ParametersHolder, EditOperationTagsInteractor> {
    /**
     * Koin throws when this runs if any of the four types is missing from the scope.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationTagsInteractor =
        EditOperationTagsInteractor(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
