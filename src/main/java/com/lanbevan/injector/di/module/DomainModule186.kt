/*
 * Binds ResultListener to a ToastNotifier and passes the scope's ActivityTracker to its
 * constructor by position.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.coinkeeper3.utils.ToastNotifier
import com.lanbevan.domain.utils.ResultListener
import org.koin.core.scope.Scope

internal object DomainModule186 : Function2<Scope, ParametersHolder, ResultListener> {
  /**
   * The argument is passed by position, so reordering the constructor parameters of ToastNotifier
   * would break this call.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ResultListener = ToastNotifier(scope.get<ActivityTracker>())
}
