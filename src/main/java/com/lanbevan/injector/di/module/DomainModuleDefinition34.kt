/*
 * Builds Synchronizer from local data, the ActionLogSync of DomainModuleDefinition33, a clock, a
 * license manager and a real-user check.
 */
package com.lanbevan.injector.di.module

import app.resources3.SystemClock2
import com.lanbevan.domain.ActionLogSync
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition34 : Function2<Scope, ParametersHolder, Synchronizer> {
  /**
   * The fourth argument has no type argument, so its type is inferred from Synchronizer's fourth
   * constructor parameter.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = Synchronizer(p1.get<LocalData>(), p1.get<ActionLogSync>(),
      p1.get<SystemClock2>(), p1.get(), p1.get<LicenseManager>(), p1.get<RealUserCheckUseCase>())
}
