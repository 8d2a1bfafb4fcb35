/*
 * Builds the editing-flow OperationEditor from two dependencies resolved out of the Koin scope.
 */
package com.lanbevan.injector.di.module

import editing.OperationEditor as EditFlowOperationEditor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * EditFlowOperationEditor is an import alias for editing.OperationEditor, and that class is what
 * this factory returns.
 */
internal object OperationEditorFactory : Function2<Scope, ParametersHolder, EditFlowOperationEditor> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditFlowOperationEditor =
        EditFlowOperationEditor(
            p1.get(),
            p1.get(),
        )
}
