/*
 * A factory that ignores its parameters and builds a new DeleteSwipeHandler on each call, pulling
 * all seven collaborators from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import org.koin.core.scope.Scope

internal object DeleteSwipeHandlerFactory : (Scope, ParametersHolder) -> DeleteSwipeHandler {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DeleteSwipeHandler {
        // Each argument is resolved by its declared type, so the scope must hold a definition for
        // every one of these seven types.
        return DeleteSwipeHandler(
            interactor = scope.get(),
            analytics = scope.get(),
            scheduler = scope.get(),
            deleteRemindOperationAction = scope.get(),
            deleteRepeatableOperationAction = scope.get(),
            restoreRemindOperationAction = scope.get(),
            restoreRepeatableOperationAction = scope.get()
        )
    }
}
