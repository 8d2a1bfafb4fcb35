/*
 * Creates NeedToSyncChecker from local data, the changed-status action and the license manager;
 * the launch coordinator in DomainModuleDefinition28 receives it as its fourth constructor
 * argument.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.NeedToSyncChecker
import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.license.LicenseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition35 : Function2<Scope, ParametersHolder, NeedToSyncChecker> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = NeedToSyncChecker(p1.get<LocalData>(),
      p1.get<GetChangedStatusAction>(), p1.get<LicenseManager>())
}
