/*
 * Assembles PurchaseHelper from the scope. It receives the server API wrapper, a BillingService,
 * the LicenseManager and the current-user action. It also gets SignupUseCase as signupAction, a
 * TypedLookup serializer, AnalyticsParam as idProvider, a PreferencesStore as platformInfo, and
 * the preferences store under the "license" key.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.analytics.AnalyticsParam
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.TypedLookup

// Definition for com.lanbevan.domain.billing.PurchaseHelper
object PurchaseHelperDefinition : (Scope, ParametersHolder) -> PurchaseHelper {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PurchaseHelper {
        // The provider is resolved before the constructor's other lookups and indexed with the
        // same "license" key that LicenseManagerDefinition uses. PurchaseHelper and LicenseManager
        // therefore both receive the store for that key.
        val prefs = scope.get<PreferencesProvider>()
        return PurchaseHelper(
            apiWrapper = scope.get<ServerApiWrapper>(),
            googleBillingService = scope.get<BillingService>(),
            licenseManager = scope.get<LicenseManager>(),
            getCurrentUserAction = scope.get<GetCurrentUserAction>(),
            signupAction = scope.get<SignupUseCase>(),
            prefs = prefs["license"],
            serializer = scope.get<TypedLookup>(),
            idProvider = scope.get<AnalyticsParam>(),
            platformInfo = scope.get<PreferencesStore>()
        )
    }
}
