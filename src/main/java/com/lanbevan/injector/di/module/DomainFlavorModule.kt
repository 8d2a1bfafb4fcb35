/*
 * Koin module that binds a Placeholder, an eagerly built BillingService and an AnalyticsTracker
 * backed by AnalyticsRouter as singletons.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.Placeholder
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.injector.BillingServiceImpl
import com.lanbevan.injector.analytics.AnalyticsRouter
import org.koin.dsl.module

internal val domainFlavorModule = module {
    single { Placeholder() }

    // Created when Koin starts, not on first request; the third argument is a Kotlin lazy, so that
    // dependency is only resolved when first read.
    single<BillingService>(createdAtStart = true) {
        BillingServiceImpl(
            get(),
            get(),
            lazy { get() },
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Built lazily on first request.
    single<AnalyticsTracker> {
        AnalyticsRouter(
            true,
            get(),
            get(),
            get(),
        )
    }
}
