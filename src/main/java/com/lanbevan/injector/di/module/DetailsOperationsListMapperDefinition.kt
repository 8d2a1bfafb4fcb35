package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.history_details.controller.DetailsOperationsListMapper
import org.koin.core.scope.Scope

/**
 * All three constructor arguments resolve by type from scope; the parameters are unused.
 */
internal object DetailsOperationsListMapperDefinition :
    (Scope, a_2) -> DetailsOperationsListMapper {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): DetailsOperationsListMapper = DetailsOperationsListMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
