package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.passcode.FingerprintController
import org.koin.core.scope.Scope

internal object FingerprintControllerDefinition :
    Function2<Scope, a_2, FingerprintController> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): FingerprintController {
        // Its single dependency is resolved from the scope by the constructor's parameter type.
        return FingerprintController(scope.get())
    }
}
