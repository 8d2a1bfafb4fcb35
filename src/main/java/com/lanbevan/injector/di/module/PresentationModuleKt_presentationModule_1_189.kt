/*
 * Koin definition that constructs a BankImportInteractor from twelve scope-resolved dependencies,
 * among them an Android Context, the server API wrapper, the bank import router and the saver. The
 * ParametersHolder is unused. Each invoke builds a new interactor, and reuse depends only on how
 * the definition is registered.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountBankInfoProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresentationModuleKt_presentationModule_1_189 : Function2<Scope, ParametersHolder, BankImportInteractor> {
  /**
   * The Context is requested without a qualifier, so the default Context definition in the scope
   * is the one used. A missing definition throws before the constructor runs, so no partly built
   * interactor can exist.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): BankImportInteractor = BankImportInteractor(
    scope.get<Context>(null,null), 
    scope.get<ServerApiWrapper>(null,null), 
    scope.get<BankImportRouter>(null,null), 
    scope.get<BankImportSaver>(null,null), 
    scope.get<AnalyticsController>(null,null), 
    scope.get<PermissionState>(null,null), 
    scope.get<LocalData>(null,null), 
    scope.get<BankImportStorage>(null,null), 
    scope.get<GetCurrentUserAction>(null,null), 
    scope.get<BankImportAction>(null,null), 
    scope.get<AccountBankInfoProvider>(null,null), 
    scope.get<BankLogUploader>(null,null)
  )
}
