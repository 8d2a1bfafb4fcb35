/*
 * Handles the choice made on the selection screen. It stores the chosen tab id in local data,
 * records the tab's analytics name as a user property, opens the main screen through the navigator
 * and then logs the selection. The view model keeps no real state, so a bare Any serves as its
 * state.
 */
package com.lanbevan.mainscreenselection

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.model.MainScreenSelectionTab
import app.analytics.MainScreenTabTracker

internal class MainScreenSelectionViewModel(
    private val localData: LocalData,
    private val analytics: MainScreenTabTracker,
    private val analyticsPropertiesUpdater: AnalyticsProperties,
    private val reactiveActivities: Navigator,
    schedulers: SchedulerProvider
) : StatefulViewModel<Any, MainScreenEvent>(schedulers) {

    override fun createInitialState(): Any = Any()

    override fun handleEvent(event: MainScreenEvent) {
        when (event) {
            is MainScreenSelected -> {
                localData.mainScreenSelectionTabValue.value = event.type.id
                // The analytics name comes from a tab looked up again by its id, through the same
                // fromId mapping the activity uses.
                analyticsPropertiesUpdater.mainScreenTypeSetting.saveValue(MainScreenSelectionTab.fromId(event.type.id).analyticsName)
                reactiveActivities.openMainScreenSmooth()
                analytics.onLoginTabSelected(tab = event.type)
            }
        }
    }
}
