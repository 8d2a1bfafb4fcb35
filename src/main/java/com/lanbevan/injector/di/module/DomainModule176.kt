package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.injector.notifications.PushTokenRequester
import org.koin.core.scope.Scope
import push.PushTokenSource

/**
 * Callers resolving PushTokenSource get a PushTokenRequester; its four dependencies are resolved
 * from the scope in the order written.
 */
internal object DomainModule176 : Function2<Scope, a_2, PushTokenSource> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): PushTokenSource = PushTokenRequester(
    tokenHolder = scope.get<TokenHolder>(),
    pushRegistrar = scope.get<PushRegistrar>(),
    preferencesStore = scope.get<PreferencesStore>(),
    prefsStorage = scope.get<PrefsStorage>(),
  )
}
