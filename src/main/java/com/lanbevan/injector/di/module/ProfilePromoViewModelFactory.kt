/*
 * Constructs a new ProfilePromoViewModel from the router and the scheduler resolved in the scope,
 * and runs only when the activity's store misses.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.promocode.ProfilePromoViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

class ProfilePromoViewModelFactory (private val scope: Scope) : () -> RetainedObject {
    override fun invoke() : RetainedObject =
        ProfilePromoViewModel(
            router = scope.get(),
            scheduler = scope.get()
        )
}
