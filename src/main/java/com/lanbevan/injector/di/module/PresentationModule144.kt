/*
 * Creates a PitchNavigator whose activityHolder is the ActivityTracker resolved from the scope;
 * the call parameters are never read.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pitch.PitchNavigator

object PresentationModule144 : Function2<Scope, ParametersHolder, PitchNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): PitchNavigator {
        return PitchNavigator(
                activityHolder = scope.get<ActivityTracker>())
    }
}
