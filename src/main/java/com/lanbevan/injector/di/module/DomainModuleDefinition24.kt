/*
 * Koin definition that assembles an SbpPaymentAction from six arguments. It first resolves
 * PreferencesProvider and asks it for the preferences stored under "spb_payment". It then passes
 * those along with LocalData, ServerApiWrapper, TypedLookup, FlowSet and LicenseManager.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.resources3.TypedLookup
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition24 : (Scope, ParametersHolder) -> SbpPaymentAction {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): SbpPaymentAction {
        // Resolved first because the prefs argument is derived from it rather than taken directly
        // from the scope.
        val factory: PreferencesProvider = it.get<PreferencesProvider>(null, null)
        return SbpPaymentAction(
                prefs =  factory.get("spb_payment"),
                localData = it.get<LocalData>(null, null),
                serverApiWrapper = it.get<ServerApiWrapper>(null, null),
                serializer = it.get<TypedLookup>(null, null),
                schedulers = it.get<FlowSet>(null, null),
                licenseManager = it.get<LicenseManager>(null, null))
    }
}
