/*
 * Acts as the factory the retain store invokes on a miss to build a BankAccountDataViewModel. It
 * carries the two flags taken from the Koin parameters plus the scope, and resolves the thirteen
 * collaborators from that scope only when invoked. So nothing is fetched on a call where the store
 * already holds an instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.bankimport.auth.BankAccountDataViewModel
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.usecase.BankLogUploader
import app.analytics.BankImportAnalyticsTracker
import org.koin.core.scope.Scope
import retain.RetainedObject

/**
 * Holds the scope rather than resolved dependencies, so constructing this object costs nothing
 * until invoke runs.
 */
internal class PresentationModuleKt_presentationModule_1_187_1(
	private val isFirst: Boolean, 
	private val isStory: Boolean,
	private val scope: Scope) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        // Each scope.get passes a null qualifier and null parameters, so the default definition of
        // each type is used. Arguments resolve left to right, and if any definition is missing
        // Koin throws, no ViewModel is created and the caller's put is never reached.
        return BankAccountDataViewModel(
            isFirst,
            isStory,
            scope.get<GetAccountAction>(null,null),
            scope.get<BankImportAction>(null,null),
            scope.get<BankImportInteractor>(null,null),
            scope.get<ProfileEnabledState>(null,null),
            scope.get<BanksListUseCase>(null,null),
            scope.get<LocalData>(null,null),
            scope.get<BankImportStorage>(null,null),
            scope.get<CardStateManager>(null,null),
            scope.get<BankImportRouter>(null,null),
            scope.get<FlowSet>( null,null),
            scope.get<BankImportAnalyticsTracker>(null,null),
            scope.get<BankLogUploader>(null,null),
            scope.get<BankImportSaver>(null,null)
        )
    }
}
