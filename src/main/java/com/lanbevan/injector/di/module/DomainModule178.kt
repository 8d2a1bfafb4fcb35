/*
 * Callers resolving SmsProvider receive a ContextHelper constructed with the scope's Context.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import helpers.ContextHelper
import org.koin.core.scope.Scope
import app.sms.SmsProvider

internal object DomainModule178 : Function2<Scope, ParametersHolder, SmsProvider> {
  /**
   * Builds a new ContextHelper on each call and fails if no Context is registered.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SmsProvider = ContextHelper(context = scope.get<Context>())
}
