/*
 * Maps DialerChecker to DialerCheckerImpl, giving it the scope's Context as applicationContext.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.utils.DialerChecker
import dialer.DialerCheckerImpl
import org.koin.core.scope.Scope

internal object DomainModule180 : Function2<Scope, ParametersHolder, DialerChecker> {
  /**
   * Whatever Context is registered is passed through as is, and nothing here converts it to the
   * application context.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DialerChecker = DialerCheckerImpl(applicationContext = scope.get<Context>())
}
