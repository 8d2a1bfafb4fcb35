/*
 * Builds a ProfileSubscriptionViewModelImpl from six scope-resolved dependencies, ignoring the
 * ParametersHolder. Its LicenseGateway is the same type that
 * PresentationModuleKt_presentationModule_1_67 produces. The resulting type is what
 * PresentationModuleKt_presentationModule_1_66_1 requests when the subscription controller needs a
 * new retained object.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.licensing.LicenseGateway
import pitch.PitchNavigator
import app.resources3.TimeProvider
import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.coinkeeper3.presentation.profile.subscription.controller.ProfileSubscriptionViewModelImpl
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.domain.analytics.AnalyticsController
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for
 * ProfileSubscriptionViewModelImpl.
 */
internal object PresentationModuleKt_presentationModule_1_65 :
        Lambda<ProfileSubscriptionViewModelImpl>(2),
        Function2<Scope, ParametersHolder, ProfileSubscriptionViewModelImpl> {
    /**
     * Every argument is fetched with an explicit type argument, so the set of definitions the
     * scope must hold is fixed here rather than inferred from the constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileSubscriptionViewModelImpl =
            ProfileSubscriptionViewModelImpl(
                    licenseGateway = scope.get<LicenseGateway>(),
                    pitchNavigator = scope.get<PitchNavigator>(),
                    dateFormatter = scope.get<DateFormatter>(),
                    timeProvider = scope.get<TimeProvider>(),
                    purchaseUseCase = scope.get<CloudpaymentPurchaseUseCase>(),
                    analytics = scope.get<AnalyticsController>()
            )
}
