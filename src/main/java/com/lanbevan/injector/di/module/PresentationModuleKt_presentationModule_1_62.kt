/*
 * Builds an OperationsViewModelImpl for a Koin definition by resolving every constructor argument
 * from the given Scope and passing it by name, so argument order does not matter. The
 * ParametersHolder is never read, so the result depends only on what the scope can supply. The
 * interactor argument is the OperationsInteractor type that
 * PresentationModuleKt_presentationModule_1_63 constructs.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.analytics.BankImportAnalyticsTracker
import app.operations.cards.OperationCardMapper
import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.OperationsViewModelImpl
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.coinkeeper3.utils.DailySummaryBuilder
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.RepeatableOperationCounter
import com.lanbevan.domain.actions.EditRemindOperationAction
import com.lanbevan.domain.actions.OperationChangesAction
import com.lanbevan.domain.actions.ReminderCounterAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.history_search.HistorySearchUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless singleton that is a Function2 of Scope and ParametersHolder, the shape Koin uses for
 * a definition body, so it can be registered directly as the factory for OperationsViewModelImpl.
 */
internal object PresentationModuleKt_presentationModule_1_62 :
        Lambda<OperationsViewModelImpl>(2), Function2<Scope, ParametersHolder, OperationsViewModelImpl> {
    /**
     * Each of the eighteen get calls throws if the scope has no definition for the requested type.
     * The type argument decides the lookup, not the parameter name, so
     * transformRepeatOperationAction is looked up as OperationChangesAction. router, scheduler and
     * operationsChangesAction have no type argument, so Kotlin infers it from the constructor
     * parameter's declared type, and changing that parameter type changes which definition is
     * fetched.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OperationsViewModelImpl = OperationsViewModelImpl(
            analytics = scope.get<AnalyticsController>(),
            analyticsHelper = scope.get<BankImportAnalyticsTracker>(),
            stringProvider = scope.get<StringResolver>(),
            mapper = scope.get<OperationCardMapper>(),
            interactor = scope.get<OperationsInteractor>(),
            router = scope.get(),
            scheduler = scope.get(),
            clearData = scope.get<HasDisposable>(),
            dateItemFactory = scope.get<DailySummaryBuilder>(),
            deleteSwipeHandler = scope.get<DeleteSwipeHandler>(),
            historySearchUseCase = scope.get<HistorySearchUseCase>(),
            operationsChangesAction = scope.get(),
            remindOperationsChangesAction = scope.get<ReminderCounterAction>(),
            repeatableOperationsChangesAction = scope.get<RepeatableOperationCounter>(),
            deleteRemindOperationAction = scope.get<DeleteRemindOperationAction>(),
            transformRemindOperationAction = scope.get<EditRemindOperationAction>(),
            transformRepeatOperationAction = scope.get<OperationChangesAction>(),
            deleteRepeatableOperationAction = scope.get<DeleteRepeatableOperationAction>()
    )
}
