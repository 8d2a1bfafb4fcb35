/*
 * Answers SmsBindingsService lookups with SmsPermissionsDialogInvokerImpl, built from the
 * ActivityTracker and ListenerRegistry resolved in the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.sms.SmsPermissionsDialogInvokerImpl
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.ListenerRegistry
import org.koin.core.scope.Scope
import app.sms.SmsBindingsService

internal object DomainModule187 : Function2<Scope, ParametersHolder, SmsBindingsService> {
  /**
   * The ListenerRegistry passed as foregroundTracker is whatever the scope holds, and
   * DomainModule188 shows it constructed with no arguments.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SmsBindingsService = SmsPermissionsDialogInvokerImpl(
    activityHolder = scope.get<ActivityTracker>(),
    foregroundTracker = scope.get<ListenerRegistry>(),
  )
}
