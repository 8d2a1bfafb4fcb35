/*
 * Koin definition creating an AskConnectBankRouter from the scope's Navigator and ActivityTracker,
 * in that order. It reads no parameters and keeps no state of its own between calls.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.bankimport.router.AskConnectBankRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresentationModuleKt_presentationModule_1_192 : Function2<Scope, ParametersHolder, AskConnectBankRouter> {
  override fun invoke(scope: Scope, it: ParametersHolder): AskConnectBankRouter = AskConnectBankRouter(
    scope.get<Navigator>(null,null), 
    scope.get<ActivityTracker>(null,null)
  )
}
