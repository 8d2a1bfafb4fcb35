/*
 * Constructs an SmsChatPatternLauncher from two scope-resolved dependencies, the ActivityTracker
 * and the BankImportAnalyticsTracker, passed as activityHolder and analyticsImportHelper; no call
 * parameters are used.
 */
package com.lanbevan.injector.di.module

import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dorvalin.SmsChatPatternLauncher

object PresentationModule145 : Function2<Scope, ParametersHolder, SmsChatPatternLauncher> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsChatPatternLauncher {
        return SmsChatPatternLauncher(
                activityHolder = scope.get<ActivityTracker>(),
                analyticsImportHelper = scope.get<BankImportAnalyticsTracker>())
    }
}
