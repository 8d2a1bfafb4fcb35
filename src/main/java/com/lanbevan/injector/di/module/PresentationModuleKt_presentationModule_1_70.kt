/*
 * Builds StatusFlows from four scope-resolved dependencies: a Synchronizer, a
 * GetChangedStatusAction, a LicenseManager and a RealUserCheckUseCase. The ParametersHolder is not
 * read.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.home.status.StatusFlows
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for StatusFlows.
 */
internal object PresentationModuleKt_presentationModule_1_70 :
        Lambda<StatusFlows>(2), Function2<Scope, ParametersHolder, StatusFlows> {
    /**
     * Each dependency is looked up by the explicit type shown. isRegisteredUseCase, for example,
     * is fetched as RealUserCheckUseCase.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): StatusFlows = StatusFlows(
            synchronizer = scope.get<Synchronizer>(),
            getChangedStatusAction = scope.get<GetChangedStatusAction>(),
            licenseManager = scope.get<LicenseManager>(),
            isRegisteredUseCase = scope.get<RealUserCheckUseCase>()
    )
}
