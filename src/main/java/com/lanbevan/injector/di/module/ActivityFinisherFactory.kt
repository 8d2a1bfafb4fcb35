/*
 * Koin factory that builds an ActivityFinisher around the ActivityTracker resolved from the
 * calling scope, ignoring any parameters passed to the definition.
 */
package com.lanbevan.injector.di.module

import app.activity.ActivityFinisher
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityFinisherFactory : Function2<Scope, ParametersHolder, ActivityFinisher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityFinisher {
        return ActivityFinisher(scope.get<ActivityTracker>())
    }
}
