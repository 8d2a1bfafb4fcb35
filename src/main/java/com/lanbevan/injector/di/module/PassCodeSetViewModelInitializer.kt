/*
 * Creates a new PassCodeSetViewModel, returned as a RetainedObject, every time it is invoked. It
 * uses the parameter holder and Koin scope captured when the initializer was constructed and keeps
 * no cached instance itself.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.passcode.PassCodeRouter
import com.lanbevan.passcode.PassCodeSetViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PassCodeSetViewModelInitializer(
    private val params: ParametersHolder,
    private val scope: Scope
) : () -> RetainedObject {
    /**
     * The mode is the Int at index 1 of the holder, so the holder must carry at least two values
     * with an Int in that position.
     */
    override fun invoke(): RetainedObject {
        return PassCodeSetViewModel(
            mode = params.elementAt(1, Int::class),
            analytics = scope.get(AnalyticsController::class, null, null),
            localData = scope.get(LocalData::class, null, null),
            router = scope.get(PassCodeRouter::class, null, null),
            schedulers = scope.get()
        )
    }
}
