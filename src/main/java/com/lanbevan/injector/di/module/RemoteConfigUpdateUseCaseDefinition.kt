/*
 * Supplies the ObservableProvider binding as a RemoteConfigUpdateUseCaseImpl. Its eight scope
 * dependencies are all resolved eagerly, in the order written, before the implementation is
 * constructed.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.TariffsTestGroupUseCase
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.injector.utils.RemoteConfigUpdateUseCaseImpl
import com.google.gson.Gson
import app.resources3.TypedLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import promo.PartnerPromoRepository

internal object RemoteConfigUpdateUseCaseDefinition : Function2<Scope, ParametersHolder, ObservableProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : ObservableProvider {
        val localData = p1.get<LocalData>()
        val tariffsTestGroupUseCase = p1.get<TariffsTestGroupUseCase>()
        val partnerPromoRepository = p1.get<PartnerPromoRepository>()
        val analyticsProperties = p1.get<AnalyticsProperties>()
        val prefsStorage = p1.get<PrefsStorage>()
        val promoBannerUseCase = p1.get<PromoBannerUseCase>()
        val gson = p1.get<Gson>()
        val typedLookup = p1.get<TypedLookup>()

        // Named arguments map several dependencies onto roles with other names:
        // PartnerPromoRepository fills partnerPromoIntegrationUseCase, AnalyticsProperties fills
        // analyticsPropertiesUpdater, PrefsStorage fills debugInfoController and TypedLookup fills
        // serializer, alongside a Gson instance. Callers asking for ObservableProvider get this
        // implementation, so it must keep implementing that type.
        return RemoteConfigUpdateUseCaseImpl(
            localData = localData,
            tariffsTestGroupUseCase = tariffsTestGroupUseCase,
            partnerPromoIntegrationUseCase = partnerPromoRepository,
            analyticsPropertiesUpdater = analyticsProperties,
            debugInfoController = prefsStorage,
            promoBannerUseCase = promoBannerUseCase,
            gson = gson,
            serializer = typedLookup
        )
    }
}
