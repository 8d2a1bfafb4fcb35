/*
 * Builds an ActionLogSyncMapper with its no-argument constructor. Nothing is read from the scope
 * or the parameters, so each invoke returns a new instance.
 */
package com.lanbevan.injector.di.module

import app.mapper.ActionLogSyncMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for app.mapper.ActionLogSyncMapper
object ActionLogSyncMapperDefinition : (Scope, ParametersHolder) -> ActionLogSyncMapper {
    override operator fun invoke(scope: Scope, params: ParametersHolder): ActionLogSyncMapper = ActionLogSyncMapper()
}
