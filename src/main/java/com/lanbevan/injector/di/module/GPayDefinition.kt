/*
 * Gives Koin a definition that builds a GPay from the activity tracker, the CloudPayments purchase
 * use case and the preferences store, all resolved by type; parameters unused.
 */
package com.lanbevan.injector.di.module

import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.paymentmethod.GPay
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val gPayDefinition: (Scope, ParametersHolder) -> GPay
    get() {
        return { scope: Scope, params: ParametersHolder ->
            GPay(
                scope.get<ActivityTracker>(),
                scope.get<CloudpaymentPurchaseUseCase>(),
                scope.get<PreferencesStore>(),
            )
        }
    }
