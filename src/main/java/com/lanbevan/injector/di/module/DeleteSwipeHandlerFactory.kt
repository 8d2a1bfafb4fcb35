package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import org.koin.core.scope.Scope

/**
 * Builds a new DeleteSwipeHandler on every call with all dependencies from the scope. The
 * parameter is unused.
 */
internal object DeleteSwipeHandlerFactory : (Scope, a_2) -> DeleteSwipeHandler {
    override fun invoke(scope: Scope, parameter: a_2): DeleteSwipeHandler {
        return DeleteSwipeHandler(
            operationsInteractor = scope.get(),
            analyticsController = scope.get(),
            schedulerProvider = scope.get(),
            deleteRemindOperationAction = scope.get(),
            deleteRepeatableOperationAction = scope.get(),
            restoreRemindOperationAction = scope.get(),
            restoreRepeatableOperationAction = scope.get()
        )
    }
}
