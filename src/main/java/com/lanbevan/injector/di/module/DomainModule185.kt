package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.ProfilePropertyHelper
import org.koin.core.scope.Scope

/**
 * ProfileEnabledState is built over ProfilePropertyHelper and DatabaseLifecycleListener;
 * IxleVexCoordinator resolves it as a dependency.
 */
internal object DomainModule185 : Function2<Scope, a_2, ProfileEnabledState> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): ProfileEnabledState = ProfileEnabledState(
    profilePropertyHelper = scope.get<ProfilePropertyHelper>(),
    databaseLifecycleListener = scope.get<DatabaseLifecycleListener>(),
  )
}
