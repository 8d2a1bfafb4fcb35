/*
 * Assembles ActionLogSync from ten collaborators: the actions that read and delete the action log
 * and save sync responses, config saving, the banks list use case, local data, the server API
 * wrapper, a mapper, the budget service and analytics. DomainModuleDefinition34 hands this
 * ActionLogSync to Synchronizer, and its BudgetService comes from DomainModuleDefinition37, so
 * building it pulls in the whole budget and currency chain.
 */
package com.lanbevan.injector.di.module

import app.mapper.ActionLogSyncMapper
import com.lanbevan.domain.ActionLogSync
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ConfigSaveAction
import com.lanbevan.domain.actions.DeleteActionLogAction
import com.lanbevan.domain.actions.GetActionLogAction
import com.lanbevan.domain.actions.SaveSyncResponseAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition33 : Function2<Scope, ParametersHolder, ActionLogSync> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = ActionLogSync(p1.get<SaveSyncResponseAction>(),
      p1.get<GetActionLogAction>(), p1.get<DeleteActionLogAction>(), p1.get<ConfigSaveAction>(),
      p1.get<BanksListUseCase>(), p1.get<LocalData>(), p1.get<ServerApiWrapper>(), p1.get<ActionLogSyncMapper>(),
      p1.get<BudgetService>(), p1.get<AnalyticsController>())
}
