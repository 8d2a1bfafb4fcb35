/*
 * Koin factory that assembles MainViewModelImpl by resolving each of its collaborators from the
 * calling scope, from permission handling through analytics, routing, sync, license, search, promo
 * and payment actions; definition parameters are not read.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.controller.MainViewModelImpl
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.pitch.PitchDisplayChecker
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.RepeatOperationsAction
import com.lanbevan.domain.actions.RepeatableOperationCounter
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.license.LicenseStatusChecker
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.RecentSyncChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import navigation.PassCodeRoute

/**
 * Being internal, this object is visible only inside its own module.
 */
internal object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModelImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModelImpl {
        // Named arguments bind each resolved dependency to its constructor parameter, so
        // reordering these lines is harmless. The permission argument has no explicit type
        // argument, so it is resolved by the type Kotlin infers from the constructor parameter.
        // Each invoke asks the scope for every one of them again, and if the scope lacks a
        // definition for any of them, Koin throws and no view model is built.
        return MainViewModelImpl(
            permission = scope.get(),
            analytics = scope.get<AnalyticsController>(),
            router = scope.get<MainRouter>(),
            passCodeRoute = scope.get<PassCodeRoute>(),
            localData = scope.get<LocalData>(),
            lastOperationUseCase = scope.get<RecentSyncChecker>(),
            schedulers = scope.get<SchedulerProvider>(),
            afterOnboardingPitchInteractor = scope.get<PitchDisplayChecker>(),
            licenseStatusProvider = scope.get<LicenseStatusChecker>(),
            historySearchUseCase = scope.get<HistorySearchUseCase>(),
            synchronizer = scope.get<Synchronizer>(),
            repeatableOperationsChangesAction = scope.get<RepeatableOperationCounter>(),
            promoBannerUseCase = scope.get<PromoBannerUseCase>(),
            webViewMediator = scope.get<WebViewStateStore>(),
            transformAutoRepeatOperationAction = scope.get<RepeatOperationsAction>(),
            sbpPaymentAction = scope.get<SbpPaymentAction>()
        )
    }
}
