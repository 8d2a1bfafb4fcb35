/*
 * Builds a ProfileSyncViewModel from eight scope-resolved collaborators, ignoring the
 * ParametersHolder. The StatusFlows and PremiumPitchLauncher it takes are the types that
 * PresentationModuleKt_presentationModule_1_70 and PresentationModuleKt_presentationModule_1_71
 * construct. PresentationModuleKt_presentationModule_1_72_1 resolves this view model when the
 * profile sync event handler needs a new retained object.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.home.status.StatusFlows
import app.premium.PremiumPitchLauncher
import app.resources5.StringResolver
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.usecase.DataLoader
import com.lanbevan.domain.utils.PermissionState
import profilesync.ProfileSyncViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for ProfileSyncViewModel.
 */
internal object PresentationModuleKt_presentationModule_1_69 :
        Lambda<ProfileSyncViewModel>(2), Function2<Scope, ParametersHolder, ProfileSyncViewModel> {
    /**
     * schedulers has no type argument, so its lookup type comes from the constructor parameter's
     * declared type. Every other argument is resolved by the explicit type shown, for example
     * internetCheck as PermissionState.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileSyncViewModel = ProfileSyncViewModel(
            stringProvider = scope.get<StringResolver>(),
            interactor = scope.get<StatusFlows>(),
            bankImportAutoUpdateUseCase = scope.get<DataLoader>(),
            router = scope.get<PremiumPitchLauncher>(),
            schedulers = scope.get(),
            analytics = scope.get<AnalyticsController>(),
            internetCheck = scope.get<PermissionState>(),
            localData = scope.get<LocalData>()
    )
}
