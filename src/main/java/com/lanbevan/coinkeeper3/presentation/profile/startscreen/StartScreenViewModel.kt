/*
 * Keeps the start-screen caption in step with the stored main-screen tab and opens the chooser on
 * click. The stored value is an index into screenTabIds, and the subscription turns each emitted
 * index into the caption's string id. Writing the value in onChangesConfirmed therefore also
 * refreshes the caption.
 */
package com.lanbevan.coinkeeper3.presentation.profile.startscreen

import app.analytics.MainScreenTabTracker
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.model.MainScreenSelectionTab
import app.resources3.Log2
import app.resources2.StringIds

class StartScreenViewModel(
    private val localData: LocalData,
    private val router: StartScreenRouter,
    private val analytics: MainScreenTabTracker,
    private val analyticsPropertiesUpdater: AnalyticsProperties,
    scheduler: FlowSet
) : StatefulViewModel<StartScreenUiModel, StartScreenEvent>(scheduler) {

    /**
     * Order matters: positions 0 and 1 serve as both the stored tab value and the dialog item
     * index.
     */
    private val screenTabIds: Array<Int> = arrayOf(StringIds.choose_default_screen_new, StringIds.choose_default_screen_classic)

    init {
        // Errors are rethrown when AppState.instance.isFirstFlag is set and are only logged
        // otherwise.
        localData.mainScreenSelectionTabValue
            .stream
            .observeOn(viewModelScheduler)
            .subscribe(
                { screenTab -> updateState { it.copy(captionText = screenTabIds[screenTab]) } },
                { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) }
            )
    }

    override fun handleEvent(event: StartScreenEvent) {
        when (event) {
            StartScreenClick -> {
                router.showScreenChooser(
                    localData.mainScreenSelectionTabValue.value,
                    screenTabIds,
                    onChangesConfirmed = { i ->
                        localData.mainScreenSelectionTabValue.value = i

                        analyticsPropertiesUpdater.mainScreenTypeSetting
                            .saveValue(MainScreenSelectionTab.fromId(i).analyticsName)
                        analytics.onProfileTabSelected(MainScreenSelectionTab.fromId(i))
                    }
                )
            }
        }
    }

    /**
     * Starts with captionText -1, which the delegate skips, until the stored value arrives.
     */
    override fun createInitialState() = StartScreenUiModel()

}
