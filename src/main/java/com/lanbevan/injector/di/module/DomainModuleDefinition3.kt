/*
 * Binds PreferencesStore to PlatformInfoImpl, built from the Android Context, LocalData and
 * TimeProvider, so anything asking the scope for PreferencesStore, including DeviceIdProvider and
 * the launch coordinator, receives this implementation.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import app.resources3.TimeProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.injector.utils.PlatformInfoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition3 : Function2<Scope, ParametersHolder, PreferencesStore> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = PlatformInfoImpl(p1.get<Context>(),
      p1.get<LocalData>(), p1.get<TimeProvider>())
}
