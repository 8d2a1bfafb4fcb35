/*
 * Builds a CountryLocator from six scope dependencies, resolved eagerly in the order written. If
 * any of them is missing from the scope, the call fails before the locator is made.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.FlowProvider
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.utils.CountryLocator
import com.lanbevan.domain.utils.DialerChecker
import ipinfo.IpInfoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryLocatorDefinition : Function2<Scope, ParametersHolder, CountryLocator> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : CountryLocator {
        val ipInfoApi = p1.get<IpInfoApi>()
        val dialerChecker = p1.get<DialerChecker>()
        val localData = p1.get<LocalData>()
        val hasDisposable = p1.get<HasDisposable>()
        val flowProvider = p1.get<FlowProvider>()
        val flowSet = p1.get<FlowSet>()

        // Named arguments map each dependency onto a parameter with a different name, such as
        // DialerChecker to telephony, HasDisposable to clearDataDisposable and FlowSet to
        // schedulers, so the order of the arguments does not matter.
        return CountryLocator(
            ipInfo = ipInfoApi,
            telephony = dialerChecker,
            localData = localData,
            clearDataDisposable = hasDisposable,
            clearDataObservable = flowProvider,
            schedulers = flowSet
        )
    }
}
