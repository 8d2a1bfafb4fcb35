/*
 * Constructs an EditAccountInteractor from thirteen dependencies fetched from the Koin scope,
 * covering account reads, saves and creation, card state, analytics, hidden accounts, local data
 * and licensing. Parameters are ignored and each call yields a new interactor.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.account.interactor.EditAccountInteractor
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateAccountAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.HiddenAccountsLogic
import com.lanbevan.domain.actions.NextOrderAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.license.LicenseManager
import app.resources5.ColorResolver
import org.koin.core.scope.Scope

object EditAccountInteractorFactory : (Scope, ParametersHolder) -> EditAccountInteractor {

    override fun invoke(scope: Scope, params: ParametersHolder): EditAccountInteractor {
        // Arguments are positional, so their order must match the constructor's. The second one
        // uses the reified scope.get() with no class, so Koin resolves whatever type the
        // constructor's second parameter declares; changing that parameter's type changes which
        // definition is looked up.
        return EditAccountInteractor(
            scope.get(GetAccountAction::class),
            scope.get(),
            scope.get(SaveAccountAction::class),
            scope.get(ColorResolver::class),
            scope.get(CardTemplateProvider::class),
            scope.get(ProfileCurrencyObservable::class),
            scope.get(CreateAccountAction::class),
            scope.get(NextOrderAction::class),
            scope.get(CardStateManager::class),
            scope.get(AnalyticsController::class),
            scope.get(HiddenAccountsLogic::class),
            scope.get(LocalData::class),
            scope.get(LicenseManager::class)
        )
    }
}
