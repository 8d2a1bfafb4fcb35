/*
 * Defers construction: when invoked, it builds a UserConfigPanelViewModel from three
 * scope-resolved dependencies and returns it as a RetainedObject.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.userconfigpanel.UserConfigPanelViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class UserConfigPanelViewModelCreator(private val scope: Scope) : () -> RetainedObject {
    override fun invoke() = UserConfigPanelViewModel(
        localData = scope.get(),
        userPanelRouter = scope.get(),
        scheduler = scope.get()
    )
}
