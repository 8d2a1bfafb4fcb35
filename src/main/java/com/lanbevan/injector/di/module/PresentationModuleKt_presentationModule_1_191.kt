/*
 * Koin definition creating a BankImportRouter from the scope's ActivityTracker and LocalData, in
 * that constructor order. Parameters are ignored, and nothing is cached here.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.LocalData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresentationModuleKt_presentationModule_1_191 : Function2<Scope, ParametersHolder, BankImportRouter> {
  override fun invoke(scope: Scope, it: ParametersHolder): BankImportRouter = BankImportRouter(
    scope.get<ActivityTracker>(null,null), 
    scope.get<LocalData>(null,null)
  )
}
