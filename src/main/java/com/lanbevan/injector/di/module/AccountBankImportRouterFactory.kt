/*
 * Builds an AccountBankImportRouter for Koin, taking its activity holder from the scope; the
 * params argument is never read.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportRouter
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object AccountBankImportRouterFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): AccountBankImportRouter = AccountBankImportRouter(
        activityHolder = scope.get()
    )
}
