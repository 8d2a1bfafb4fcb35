package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.scope.Scope

/**
 * Not retained: every invocation builds a new ActivityNavigator around the scope's
 * ActivityTracker.
 */
object ActivityNavigatorFactory : (Scope, a_2) -> ActivityNavigator {

    override fun invoke(scope: Scope, params: a_2): ActivityNavigator {
        return ActivityNavigator(scope.get(ActivityTracker::class))
    }
}
