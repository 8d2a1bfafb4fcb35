/*
 * Acts as the factory that builds an AccountBankImportViewModel for one account. The id given to
 * this object is passed unchanged as the first argument, followed by thirteen arguments resolved
 * from the scope when invoke runs. Each ViewModel it creates is bound to the account id fixed when
 * this factory was constructed. FlowSet is requested twice, and both arguments come from the same
 * default definition.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportRouter
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import app.analytics.BankImportAnalyticsTracker
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModuleKt_presentationModule_1_195_1(
	private val accountId: String, 
	private val scope: Scope) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return AccountBankImportViewModel(
            accountId,
            scope.get<GetAccountAction>(null,null),
            scope.get<BankImportAction>(null,null),
            scope.get<AccountOperationsAction>(null,null),
            scope.get<FlowSet>( null,null),
            scope.get<AccountBankImportRouter>(null,null),
            scope.get(null,null),
            scope.get<SaveAccountAction>(null,null),
            scope.get<BankImportStorage>(null,null),
            scope.get<BankImportAnalyticsTracker>(null,null),
            scope.get<AnalyticsController>(null,null),
            scope.get<FlowSet>( null,null),
            scope.get<LicenseAwareBankChecker>(null,null),
            scope.get<LocalData>(null,null)
        )
    }
}
