/*
 * Serves as the factory the retain store calls on a miss to construct an EditOperationController.
 * It keeps only the scope, so its five dependencies are resolved when the controller is created,
 * not when this object is built.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.EditOperationController
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import app.analytics.BankImportAnalyticsTracker
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModuleKt_presentationModule_1_194_1(
	private val scope: Scope) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return EditOperationController(
            scope.get(),
            scope.get<CardStateManager>(null,null),
            scope.get<LocalData>(null,null),
            scope.get<BankImportAnalyticsTracker>(null,null),
            scope.get<FlowSet>( null,null)
        )
    }
}
