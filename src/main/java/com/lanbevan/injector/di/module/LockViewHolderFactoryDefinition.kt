package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.passcode.unlock.LockViewHolderFactory
import org.koin.core.scope.Scope

internal object LockViewHolderFactoryDefinition :
    Function2<Scope, a_2, LockViewHolderFactory> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): LockViewHolderFactory {
        // Builds a new instance on every call; nothing is taken from the scope.
        return LockViewHolderFactory()
    }
}
