/*
 * Constructs a new MainScreenSelectionViewModel from five scope dependencies.
 * MainScreenSelectionViewModelDefinition invokes it only when the activity's store has no instance
 * yet.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.mainscreenselection.MainScreenSelectionViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

class MainScreenSelectionViewModelFactory(private val scope: Scope) : () -> RetainedObject {

    override fun invoke(): RetainedObject {
        return MainScreenSelectionViewModel(
            localData = scope.get(),
            analytics = scope.get(),
            analyticsPropertiesUpdater = scope.get(),
            reactiveActivities = scope.get(),
            schedulers = scope.get()
        )
    }
}
