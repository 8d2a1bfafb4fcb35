/*
 * Builds HiddenAccountsLogic from TransactionRunner and SmsBindingDAO; SaveSyncResponseAction gets
 * its hiddenAccountsLogic argument through this definition.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.HiddenAccountsLogic
import org.koin.core.definition.Definition

val DomainModuleLambda95: Definition<HiddenAccountsLogic> = {
    HiddenAccountsLogic(
      transactionRunner = get<TransactionRunner>(),
      smsBindingDAO = get<SmsBindingDAO>(),
    )
  }
