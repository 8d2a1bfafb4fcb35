/*
 * Answers requests for PermissionState with an AndroidConnectivityChecker built over the Android
 * Context resolved from the scope.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.utils.PermissionState
import app.data.AndroidConnectivityChecker
import org.koin.core.scope.Scope

internal object DomainModule177 : Function2<Scope, ParametersHolder, PermissionState> {
  /**
   * Needs a Context registered in Koin, or resolution throws.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PermissionState = AndroidConnectivityChecker(context = scope.get<Context>())
}
