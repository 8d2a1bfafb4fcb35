/*
 * Assembles a new AccountPresenter on each call from four scope-resolved dependencies: the Android
 * Context, a PatternProvider and two domain actions for bank lookup and account retrieval. Nothing
 * is taken from the parameters holder.
 */
package com.lanbevan.injector.di.module

import accounts.AccountPresenter
import android.content.Context
import com.lanbevan.domain.actions.BankLookupAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.sms.pattern.PatternProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule146 : Function2<Scope, ParametersHolder, AccountPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountPresenter {
        return AccountPresenter(
                context = scope.get<Context>(),
                patternProvider = scope.get<PatternProvider>(),
                bankLookupAction = scope.get<BankLookupAction>(),
                getAccountAction = scope.get<GetAccountAction>())
    }
}
