package com.lanbevan.injector.di.module

import android.content.Context
import bh.a_2
import helpers.ContextHelper
import org.koin.core.scope.Scope
import app.sms.SmsProvider

/**
 * SmsProvider resolves to a ContextHelper wrapping the scope's Context.
 */
internal object DomainModule178 : Function2<Scope, a_2, SmsProvider> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): SmsProvider = ContextHelper(context = scope.get<Context>())
}
