package com.lanbevan.injector.di.module

import app.operation.OperationEditor
import bh.a_2
import org.koin.core.scope.Scope

/**
 * Each argument resolves from scope by its declared type; the parameters are ignored.
 */
internal object OperationEditorDefinition : (Scope, a_2) -> OperationEditor {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): OperationEditor = OperationEditor(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
