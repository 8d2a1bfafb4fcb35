/*
 * Builds a CardAccountInteractor for Koin by resolving its eight collaborators from the calling
 * scope by type, from the server API wrapper to the navigator, each time the definition runs;
 * parameters are not read.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.account.interactor.CardAccountInteractor
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.BankCardStreamProvider
import com.lanbevan.domain.actions.CardFieldsAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.network.backend.ServerApiWrapper
import app.resources3.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val cardAccountInteractorDefinition: (Scope, ParametersHolder) -> CardAccountInteractor
    get() {
        // The lambda holds no state and constructs a new interactor on every invocation.
        return { scope: Scope, params: ParametersHolder ->
            CardAccountInteractor(
                scope.get<ServerApiWrapper>(),
                scope.get<GetAccountAction>(),
                scope.get<SaveAccountAction>(),
                scope.get<BankCardStreamProvider>(),
                scope.get<CardFieldsAction>(),
                scope.get<GetAmountAction>(),
                scope.get<TimeProvider>(),
                scope.get<Navigator>(),
            )
        }
    }
