/*
 * Builds WatchActionLogAction from the database lifecycle listener plus the same ActionLogDAO and
 * TransactionRunner that the get and delete action log definitions take.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.domain.actions.WatchActionLogAction
import org.koin.core.definition.Definition

val DomainModuleLambda96: Definition<WatchActionLogAction> = {
    WatchActionLogAction(
      entityMonitor = get<DatabaseLifecycleListener>(),
      actionLogDAO = get<ActionLogDAO>(),
      transactions = get<TransactionRunner>(),
    )
  }
