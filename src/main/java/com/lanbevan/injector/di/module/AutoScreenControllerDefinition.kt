package com.lanbevan.injector.di.module

import bh.a_2
import com.example.autoscreencontroller.AutoScreenControllerImpl
import n7.AutoScreenController
import org.koin.core.scope.Scope

internal object AutoScreenControllerDefinition :
    Function2<Scope, a_2, AutoScreenController> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): AutoScreenController {
        // Ten dependencies, each resolved by the type at its position; reordering constructor
        // parameters needs no change here, adding one does.
        return AutoScreenControllerImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
