package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.injector.analytics.FBaseAnalytics
import org.koin.core.scope.Scope

internal object FBaseAnalyticsFactory : (Scope, a_2) -> FBaseAnalytics {
    override fun invoke(scope: Scope, parameters: a_2): FBaseAnalytics {
        // Only the application is pulled from the scope; resolution fails at this call if it is
        // not bound.
        return FBaseAnalytics(
            application = scope.get(),
        )
    }
}
