package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.LocalData
import provider.FragmentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainRouterFactory : Function2<Scope, ParametersHolder, MainRouter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainRouter {
        // Two distinct FragmentProvider types are injected. The imported
        // provider.FragmentProvider and navigation.FragmentProvider share a simple name, so the
        // second one is written in full.
        return MainRouter(
            activityHolder = scope.get<ActivityTracker>(),
            localData = scope.get<LocalData>(),
            overviewRoute = scope.get<FragmentProvider>(),
            advicesRoute = scope.get<navigation.FragmentProvider>()
        )
    }
}
