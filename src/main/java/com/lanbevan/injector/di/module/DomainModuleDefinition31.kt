/*
 * Provides Navigator as an ActivityNavigator wired to the activity result dispatcher, the activity
 * tracker, a TypedLookup and the bank import analytics tracker.
 */
package com.lanbevan.injector.di.module

import app.analytics.BankImportAnalyticsTracker
import app.data.ActivityNavigator
import app.resources3.TypedLookup
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition31 : Function2<Scope, ParametersHolder, Navigator> {
  /**
   * The declared result type is Navigator, so code resolving Navigator receives this
   * ActivityNavigator without depending on the concrete class.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = ActivityNavigator(
      p1.get<ActivityResultDispatcher>(), p1.get<ActivityTracker>(),
      p1.get<TypedLookup>(), p1.get<BankImportAnalyticsTracker>())
}
