/*
 * Creates a PatternResultReturner bound to the scope's ActivityTracker as activityHolder. The
 * parameters holder is ignored, so every call yields a new returner.
 */
package com.lanbevan.injector.di.module

import app.pattern.PatternResultReturner
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule151 : Function2<Scope, ParametersHolder, PatternResultReturner> {
    override fun invoke(scope: Scope, params: ParametersHolder): PatternResultReturner {
        return PatternResultReturner(
                activityHolder = scope.get<ActivityTracker>())
    }
}
