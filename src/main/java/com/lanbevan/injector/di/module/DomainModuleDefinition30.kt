/*
 * Registers DeviceIdProvider under the AnalyticsParam type, passing it the Android Context and the
 * PreferencesStore, which DomainModuleDefinition3 resolves to PlatformInfoImpl.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import com.lanbevan.domain.analytics.AnalyticsParam
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.injector.analytics.DeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition30 : Function2<Scope, ParametersHolder, AnalyticsParam> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = DeviceIdProvider(p1.get<Context>(),
      p1.get<PreferencesStore>())
}
