package com.lanbevan.injector.di.module

import android.content.Context
import bh.a_2
import com.lanbevan.domain.utils.PermissionState
import app.data.AndroidConnectivityChecker
import org.koin.core.scope.Scope

/**
 * Requests for PermissionState are served by AndroidConnectivityChecker, built from the scope's
 * Context.
 */
internal object DomainModule177 : Function2<Scope, a_2, PermissionState> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): PermissionState = AndroidConnectivityChecker(context = scope.get<Context>())
}
