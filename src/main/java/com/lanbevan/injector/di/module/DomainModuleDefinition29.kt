/*
 * Supplies RefreshAccountUseCase, built from the scope's GetAccountAction and ServerApiWrapper;
 * the coordinator definition in DomainModuleDefinition28 resolves this type as its third argument.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.usecase.RefreshAccountUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition29 : Function2<Scope, ParametersHolder, RefreshAccountUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = RefreshAccountUseCase(p1.get<GetAccountAction>(),
      p1.get<ServerApiWrapper>())
}
