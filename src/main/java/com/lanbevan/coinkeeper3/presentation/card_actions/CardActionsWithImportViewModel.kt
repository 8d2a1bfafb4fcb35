/*
 * A view model with no logic of its own. It passes every constructor dependency to
 * CardActionsViewModel unchanged and in the same order, and fixes withImport to true, so all
 * behaviour tied to that flag lives in the base class.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions

import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.coinkeeper3.presentation.cards.controller.BankImportCardController
import com.lanbevan.coinkeeper3.presentation.main.floatbar.RdoHelper
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.usecase.LicenseAwareBankChecker

/**
 * Arguments go to the base constructor by position, except the named withImport. Any change to the
 * base class's parameter order or list needs a matching edit here.
 */
class CardActionsWithImportViewModel(
    getAccountAction: GetAccountAction,
    interactor: CardsInteractor,
    operationsInteractor: OperationsInteractor,
    progressCardsUseCase: BankImportCardController,
    bankImportUseCase: LicenseAwareBankChecker,
    schedulers: FlowSet,
    mainRouter: MainRouter,
    reactiveActivities: Navigator,
    rdoHelper: RdoHelper,
    analytics: AnalyticsController,
    analyticsHelper: BankImportAnalyticsTracker,
    dorvaLinHelper: DorvaLinHelper
) : CardActionsViewModel(
    getAccountAction,
    interactor,
    operationsInteractor,
    progressCardsUseCase,
    bankImportUseCase,
    schedulers,
    mainRouter,
    reactiveActivities,
    rdoHelper,
    analytics,
    analyticsHelper,
    dorvaLinHelper,
    withImport = true
)
