/*
 * Creates a CommonInfoViewModel when invoked, and fills each of its five constructor arguments
 * with a scope.get() whose type is inferred from that parameter.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.commoninfo.CommonInfoViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class CommonInfoViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = CommonInfoViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
