/*
 * Creates CardStateManager from three account-related collaborators: the account overview
 * provider, the account summary action and the balance action, each looked up by its explicit type
 * in the scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.actions.AccountOverviewProvider
import com.lanbevan.domain.actions.AccountSummaryAction
import com.lanbevan.domain.actions.GetBalanceAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition32 : Function2<Scope, ParametersHolder, CardStateManager> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = CardStateManager(p1.get<AccountOverviewProvider>(),
      p1.get<AccountSummaryAction>(), p1.get<GetBalanceAction>())
}
