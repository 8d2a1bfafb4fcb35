package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.utils.ErrorMapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition246 : (Scope, a_2) -> ErrorMapper {
    override fun invoke(
        it: Scope,
        params: a_2
    ): ErrorMapper {
        // Built without dependencies, so nothing else needs registering for this definition.
        return ErrorMapper()
    }
}
