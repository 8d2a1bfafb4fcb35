/*
 * Builds DeleteActionLogAction from TransactionRunner and ActionLogDAO, the same pair that the get
 * and watch action log definitions also take.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.domain.actions.DeleteActionLogAction
import org.koin.core.definition.Definition

val DomainModuleLambda90: Definition<DeleteActionLogAction> = {
    DeleteActionLogAction(
      transactionRunner = get<TransactionRunner>(),
      actionLogDAO = get<ActionLogDAO>(),
    )
  }
