/*
 * Constructs a new StartScreenViewModel and runs only when StartScreenViewModelDefinition finds no
 * stored instance for the activity.
 */
package com.lanbevan.injector.di.module

import app.analytics.MainScreenTabTracker
import com.lanbevan.coinkeeper3.presentation.profile.startscreen.StartScreenRouter
import com.lanbevan.coinkeeper3.presentation.profile.startscreen.StartScreenViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsProperties
import org.koin.core.scope.Scope
import retain.RetainedObject

class StartScreenViewModelFactory(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject =
        StartScreenViewModel(
            localData = scope.get<LocalData>(),
            router = scope.get<StartScreenRouter>(),
            analytics = scope.get<MainScreenTabTracker>(),
            analyticsPropertiesUpdater = scope.get<AnalyticsProperties>(),
            scheduler = scope.get<FlowSet>()
        )
}
