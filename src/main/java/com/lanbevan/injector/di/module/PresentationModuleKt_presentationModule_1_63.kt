/*
 * Builds an OperationsInteractor by fetching twenty-two collaborators from the Koin scope and
 * passing them as named constructor arguments. The repositories, actions, use cases, analytics and
 * storage it needs are all looked up by an explicit type argument, so each must have a matching
 * definition or construction fails on that lookup. AnalyticsController, BankImportAnalyticsTracker
 * and HistorySearchUseCase are also requested when the operations view model is built. Whether
 * both receive the same instance depends on how those types are declared in Koin, not on this
 * code.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.analytics.BankImportAnalyticsTracker
import app.ixrinix.ImportIxleVexHandler
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.OperationHistory
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.DeleteOperationAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.ListOperationsAction
import com.lanbevan.domain.actions.OperationRepository
import com.lanbevan.domain.actions.OperationsQueryAction
import com.lanbevan.domain.actions.RestoreOperationAction
import com.lanbevan.domain.actions.SaveImportPromptShownAction
import com.lanbevan.domain.actions.UpdateOperationIsNeverSeenAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.operation.EditOperationUseCase
import com.lanbevan.domain.usecase.ImportStateUseCase
import com.lanbevan.domain.usecase.SmsBindingUseCase2
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton used as the Koin definition body for OperationsInteractor. It
 * keeps no fields, so the same object can serve any number of resolutions.
 */
internal object PresentationModuleKt_presentationModule_1_63 :
        Lambda<OperationsInteractor>(2), Function2<Scope, ParametersHolder, OperationsInteractor> {
    /**
     * The explicit type arguments decide what is resolved, whatever the parameter names suggest.
     * For example, getFutureOperationsAction is looked up as OperationRepository, pagingLoader as
     * OperationHistory, and connectStorageContract as BankImportStorage. If a parameter's declared
     * type is a supertype of the fetched type, the narrower type here is what must be registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OperationsInteractor = OperationsInteractor(
            cardStateManager = scope.get<CardStateManager>(),
            getAccountUnspecifiedOperationsAction = scope.get<ListOperationsAction>(),
            getAllUnspecifiedOperationsAction = scope.get<OperationsQueryAction>(),
            getFutureOperationsAction = scope.get<OperationRepository>(),
            pagingLoader = scope.get<OperationHistory>(),
            deleteOperationAction = scope.get<DeleteOperationAction>(),
            restoreOperationAction = scope.get<RestoreOperationAction>(),
            cancelImportPromptAction = scope.get<SaveImportPromptShownAction>(),
            updateOperationIsNeverSeenAction = scope.get<UpdateOperationIsNeverSeenAction>(),
            needToShowImportPromptUseCase = scope.get<ImportStateUseCase>(),
            connectSmsUseCase = scope.get<SmsBindingUseCase2>(),
            operationUseCase = scope.get<EditOperationUseCase>(),
            budgetService = scope.get<BudgetService>(),
            localData = scope.get<LocalData>(),
            analytics = scope.get<AnalyticsController>(),
            analyticsImportHelper = scope.get<BankImportAnalyticsTracker>(),
            getAccountAction = scope.get<GetAccountAction>(),
            enableIxleVexOnImportCreationInteractor = scope.get<ImportIxleVexHandler>(),
            accountHasOperationsAction = scope.get<AccountOperationsAction>(),
            connectStorageContract = scope.get<BankImportStorage>(),
            statisticsUseCase = scope.get<StatisticsItemsUseCase>(),
            historySearchUseCase = scope.get<HistorySearchUseCase>()
    )
}
