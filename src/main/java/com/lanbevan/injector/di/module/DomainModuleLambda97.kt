/*
 * Builds GetAccountAction from the lifecycle listener, the BankCardsHelper definition, LocalData
 * and the account DAO.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BankCardsHelper
import com.lanbevan.domain.actions.GetAccountAction
import org.koin.core.definition.Definition

/**
 * The untyped get() takes its type from the constructor's getPlannedOperationsAmountAction
 * parameter, so that type must have a Koin definition.
 */
val DomainModuleLambda97: Definition<GetAccountAction> = {
    GetAccountAction(
      entityMonitor = get<DatabaseLifecycleListener>(),
      cardsHelper = get<BankCardsHelper>(),
      localData = get<LocalData>(),
      dao = get<AccountDAO>(),
      getPlannedOperationsAmountAction = get(),
    )
  }
