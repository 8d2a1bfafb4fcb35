/*
 * Returns the BankTheme object itself, so every resolution yields that same instance and neither
 * argument is read.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import bank.ui.BankTheme

internal object PresentationModuleKt_presentationModule_1_190 : Function2<Scope, ParametersHolder, BankTheme> {
  override fun invoke(scope: Scope, it: ParametersHolder): BankTheme = BankTheme
}
