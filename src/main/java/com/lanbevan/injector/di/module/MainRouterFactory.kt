package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.LocalData
import fragments.FragmentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainRouterFactory : Function2<Scope, ParametersHolder, MainRouter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainRouter {
        // Two distinct FragmentProvider types are injected. The imported
        // fragments.FragmentProvider and history.FragmentProvider share a simple name, so the
        // second one is written in full.
        return MainRouter(
            activityTracker = scope.get<ActivityTracker>(),
            localData = scope.get<LocalData>(),
            fragmentProvider = scope.get<FragmentProvider>(),
            historyFragmentProvider = scope.get<history.FragmentProvider>()
        )
    }
}
