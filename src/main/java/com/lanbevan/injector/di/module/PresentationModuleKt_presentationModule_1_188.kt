/*
 * Koin definition that constructs a new BankImportSaver from eight collaborators resolved in the
 * same scope. The ParametersHolder is ignored, so callers need pass nothing. Nothing is cached
 * here, and each invoke builds a separate instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.IdGenerator
import app.analytics.BankImportAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresentationModuleKt_presentationModule_1_188 : Function2<Scope, ParametersHolder, BankImportSaver> {
  /**
   * Arguments are resolved in order, so a missing definition fails before the later ones are
   * looked up and before the constructor runs.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): BankImportSaver = BankImportSaver(
    scope.get<SaveOperationsAction>(null,null), 
    scope.get<IdGenerator>(null,null), 
    scope.get<GetAccountAction>(null,null), 
    scope.get<GetCurrentUserAction>(null,null), 
    scope.get<SaveAccountAction>(null,null), 
    scope.get<ProfileEnabledState>(null,null), 
    scope.get<BankImportAnalyticsTracker>(null,null), 
    scope.get<BankImportAction>(null,null)
  )
}
