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

object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModelImpl> {

    /**
     * Builds a new MainViewModelImpl on every call. MainControllerProvider resolves this type only
     * when nothing is retained. The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModelImpl {
        // Arguments are passed by name, so their order here does not matter.
        // RepeatableOperationCounter feeds the accountOperationDetector parameter. Every one of
        // these types must be defined in the scope, or Koin throws before construction.
        return MainViewModelImpl(
            accountApi = scope.get(),
            analyticsController = scope.get<AnalyticsController>(),
            mainRouter = scope.get<MainRouter>(),
            passCodeRoute = scope.get<PassCodeRoute>(),
            localData = scope.get<LocalData>(),
            recentSyncChecker = scope.get<RecentSyncChecker>(),
            schedulerProvider = scope.get<SchedulerProvider>(),
            pitchDisplayChecker = scope.get<PitchDisplayChecker>(),
            licenseStatusChecker = scope.get<LicenseStatusChecker>(),
            historySearchUseCase = scope.get<HistorySearchUseCase>(),
            synchronizer = scope.get<Synchronizer>(),
            accountOperationDetector = scope.get<RepeatableOperationCounter>(),
            promoBannerUseCase = scope.get<PromoBannerUseCase>(),
            webViewStateStore = scope.get<WebViewStateStore>(),
            repeatOperationsAction = scope.get<RepeatOperationsAction>(),
            sbpPaymentAction = scope.get<SbpPaymentAction>()
        )
    }
}
