/*
 * Provides PremiumPitchLauncher built around the scope's ActivityTracker, ignoring the
 * ParametersHolder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.premium.PremiumPitchLauncher
import com.lanbevan.core.activity.ActivityTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for PremiumPitchLauncher.
 */
internal object PresentationModuleKt_presentationModule_1_71 :
        Lambda<PremiumPitchLauncher>(2), Function2<Scope, ParametersHolder, PremiumPitchLauncher> {
    /**
     * The ActivityTracker is resolved by explicit type and passed as activityHolder.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PremiumPitchLauncher = PremiumPitchLauncher(
            activityHolder = scope.get<ActivityTracker>()
    )
}
