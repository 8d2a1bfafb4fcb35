/*
 * Zero-argument builder that creates a new SmsBillingProfileViewModelImpl as a RetainedObject on
 * each call. It resolves four dependencies from the scope given at construction.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.smsbilling.SmsBillingProfileViewModelImpl
import org.koin.core.scope.Scope
import retain.RetainedObject

class SmsBillingProfileViewModelImplFactory(private val scope: Scope) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject = SmsBillingProfileViewModelImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
