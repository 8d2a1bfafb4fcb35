package com.lanbevan.injector.di.module

import app.bank.icon.BankIconChecker
import bh.a_2
import com.lanbevan.domain.actions.BankLookupAction
import org.koin.core.scope.Scope

/**
 * BankIconChecker depends on BankLookupAction, so that action must be resolvable from the scope.
 */
internal object DomainModule179 : Function2<Scope, a_2, BankIconChecker> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): BankIconChecker = BankIconChecker(bankLookup = scope.get<BankLookupAction>())
}
