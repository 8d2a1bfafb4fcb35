/*
 * Creates a LicenseStatusChecker from the LicenseManager and the PurchaseHelper held in the scope.
 * Both must resolve or Koin throws before the checker exists, and the parameters are never read.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.license.LicenseStatusChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.license.LicenseStatusChecker
object LicenseStatusCheckerDefinition : (Scope, ParametersHolder) -> LicenseStatusChecker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LicenseStatusChecker = LicenseStatusChecker(
        licenseManager = scope.get<LicenseManager>(),
        purchaseHelper = scope.get<PurchaseHelper>()
    )
}
