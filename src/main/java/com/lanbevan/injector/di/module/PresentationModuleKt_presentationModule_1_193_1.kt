/*
 * Serves as the factory the retain store invokes on a miss to build an AddOperationController from
 * three scope-resolved dependencies, fetched only when invoke runs.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.AddOperationController
import com.lanbevan.domain.FlowSet
import app.analytics.BankImportAnalyticsTracker
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModuleKt_presentationModule_1_193_1(private val scope: Scope) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return AddOperationController(
            scope.get(),
            scope.get<BankImportAnalyticsTracker>(null,null),
            scope.get<FlowSet>( null,null)
        )
    }
}
