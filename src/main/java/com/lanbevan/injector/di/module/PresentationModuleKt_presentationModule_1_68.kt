/*
 * Provides the PitchNavigator definition as a PremiumPitchNavigator wrapping the scope's
 * ActivityTracker.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.pitch.PitchNavigator
import app.pitch.PremiumPitchNavigator
import com.lanbevan.core.activity.ActivityTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton used as the Koin definition body for PitchNavigator.
 */
internal object PresentationModuleKt_presentationModule_1_68 :
        Lambda<PitchNavigator>(2), Function2<Scope, ParametersHolder, PitchNavigator> {
    /**
     * The one dependency is resolved by explicit type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PitchNavigator = PremiumPitchNavigator(
            activityHolder = scope.get<ActivityTracker>()
    )
}
