/*
 * Koin factory that builds a RateUsIntentLauncher from the scope's ActivityTracker and
 * StringResolver, ignoring definition parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.rateus.RateUsIntentLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources5.StringResolver

object RateUsIntentLauncherFactory : Function2<Scope, ParametersHolder, RateUsIntentLauncher> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RateUsIntentLauncher {

        // Each call creates a new launcher; nothing here caches it.
        return RateUsIntentLauncher(
            activityHolder = scope.get<ActivityTracker>(),
            strings = scope.get<StringResolver>()
        )
    }
}
