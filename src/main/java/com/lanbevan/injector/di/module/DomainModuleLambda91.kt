/*
 * Builds GetActionLogAction from ActionLogDAO and TransactionRunner; because arguments are named,
 * the runner goes to the parameter called transactions.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.domain.actions.GetActionLogAction
import org.koin.core.definition.Definition

val DomainModuleLambda91: Definition<GetActionLogAction> = {
    GetActionLogAction(
      actionLogDAO = get<ActionLogDAO>(),
      transactions = get<TransactionRunner>(),
    )
  }
