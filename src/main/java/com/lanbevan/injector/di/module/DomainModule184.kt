/*
 * Constructs ProfilePropertyHelper over the ProfilePropertyDAO, LocalData and TransactionRunner
 * from the scope, and ProfileEnabledState in turn resolves this helper.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ProfilePropertyDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ProfilePropertyHelper
import org.koin.core.scope.Scope

internal object DomainModule184 : Function2<Scope, ParametersHolder, ProfilePropertyHelper> {
  /**
   * The three lookups run DAO first, then LocalData, then the runner, and a missing one throws.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ProfilePropertyHelper = ProfilePropertyHelper(
    dao = scope.get<ProfilePropertyDAO>(),
    localData = scope.get<LocalData>(),
    transactions = scope.get<TransactionRunner>(),
  )
}
