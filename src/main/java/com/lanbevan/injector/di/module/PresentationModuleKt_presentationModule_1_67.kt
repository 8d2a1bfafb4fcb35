/*
 * Builds the LicenseGateway definition as a LicenseGatewayImpl from a LicenseManager and a
 * Navigator found in the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.licensing.LicenseGateway
import app.licensing.LicenseGatewayImpl
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.license.LicenseManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for LicenseGateway.
 */
internal object PresentationModuleKt_presentationModule_1_67 :
        Lambda<LicenseGateway>(2), Function2<Scope, ParametersHolder, LicenseGateway> {
    /**
     * The declared return type is the interface, so callers resolve LicenseGateway while
     * LicenseGatewayImpl stays the concrete class.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): LicenseGateway = LicenseGatewayImpl(
            licenseManager = scope.get<LicenseManager>(),
            reactiveActivities = scope.get<Navigator>()
    )
}
