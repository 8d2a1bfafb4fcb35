/*
 * Koin definition that wraps the scope's ActivityTracker in a new AccountResultSender, reading no
 * parameters and creating a fresh sender on each invoke.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.AccountResultSender

internal object PresentationModuleKt_presentationModule_1_19 : Function2<Scope, ParametersHolder, AccountResultSender> {
  override fun invoke(scope: Scope, it: ParametersHolder): AccountResultSender = AccountResultSender(
    scope.get<ActivityTracker>(null,null)
  )
}
