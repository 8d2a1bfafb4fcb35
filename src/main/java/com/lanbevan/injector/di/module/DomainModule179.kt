/*
 * Creates a BankIconChecker and hands it the BankLookupAction from the scope as its
 * getBankByAliasOrIconAction argument.
 */
package com.lanbevan.injector.di.module

import app.bank.icon.BankIconChecker
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.BankLookupAction
import org.koin.core.scope.Scope

internal object DomainModule179 : Function2<Scope, ParametersHolder, BankIconChecker> {
  /**
   * BankLookupAction must itself be resolvable, along with whatever it depends on.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): BankIconChecker = BankIconChecker(getBankByAliasOrIconAction = scope.get<BankLookupAction>())
}
