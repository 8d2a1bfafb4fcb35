/*
 * Resolves an AdsViewModel2 from the scope on each call and casts it to RetainedObject, which
 * throws if it does not implement that type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.ads.AdsViewModel2
import org.koin.core.scope.Scope
import retain.RetainedObject

class AdsViewModelFactory(private val scope : Scope) : () -> RetainedObject {
    override fun invoke() : RetainedObject =
        scope.get<AdsViewModel2>() as RetainedObject
}
