package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.advices.IndexHolder
import org.koin.core.scope.Scope

/**
 * Returns a new IndexHolder on every call. Scope and parameter are unused.
 */
internal object IndexHolderFactory : (Scope, a_2) -> IndexHolder {
    override fun invoke(scope: Scope, parameter: a_2): IndexHolder {
        return IndexHolder()
    }
}
