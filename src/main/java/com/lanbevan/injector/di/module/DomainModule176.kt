package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.injector.notifications.PushTokenRequester
import org.koin.core.scope.Scope
import setup.Setupable

/**
 * Callers resolving Setupable get a PushTokenRequester; its four dependencies are resolved
 * from the scope in the order written.
 */
internal object DomainModule176 : Function2<Scope, ParametersHolder, Setupable> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): Setupable = PushTokenRequester(
    tokenHolder = scope.get<TokenHolder>(),
    pushTokenUseCase = scope.get<PushRegistrar>(),
    platformInfo = scope.get<PreferencesStore>(),
    debugInfoController = scope.get<PrefsStorage>(),
  )
}
