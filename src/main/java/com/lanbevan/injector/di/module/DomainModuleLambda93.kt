/*
 * Builds BankListImportAction from LocalData and a BankImportAction, so resolving it also needs a
 * Koin definition for BankImportAction.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.BankListImportAction
import org.koin.core.definition.Definition

val DomainModuleLambda93: Definition<BankListImportAction> = {
    BankListImportAction(
      localData = get<LocalData>(),
      bankImportAction = get<BankImportAction>(),
    )
  }
