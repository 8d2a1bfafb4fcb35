/*
 * Builds an AdsViewModel by resolving its local data, router, analytics controller and license
 * manager from the Koin scope, ignoring any parameters; each call constructs a new instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.ads.AdsViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdsViewModel2Definition : (Scope, ParametersHolder) -> AdsViewModel2 {

    override fun invoke(scope : Scope, parameters : ParametersHolder) : AdsViewModel2 =
        AdsViewModel2(
            localData = scope.get(),
            router = scope.get(),
            analyticsController = scope.get(),
            licenseManager = scope.get()
        )
}
