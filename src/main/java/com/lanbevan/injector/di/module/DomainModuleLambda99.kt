/*
 * Builds AccountSummaryAction from the same account DAO, BankCardsHelper and lifecycle listener
 * types that GetAccountAction uses, but without LocalData.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.actions.AccountSummaryAction
import com.lanbevan.domain.actions.BankCardsHelper
import org.koin.core.definition.Definition

/**
 * As in GetAccountAction, the type of the last argument is inferred from the constructor parameter
 * it fills.
 */
val DomainModuleLambda99: Definition<AccountSummaryAction> = {
    AccountSummaryAction(
      accountDAO = get<AccountDAO>(),
      cardsHelper = get<BankCardsHelper>(),
      entityMonitor = get<DatabaseLifecycleListener>(),
      getPlannedOperationsAmountAction = get(),
    )
  }
