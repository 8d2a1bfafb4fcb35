package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CorrectionTagProvider
import org.koin.core.scope.Scope

/**
 * Wires TagDAO then LocalData in constructor order; the parameters argument is never read.
 */
object CorrectionTagProviderFactory : Function2<Scope, a_2, CorrectionTagProvider> {
    override fun invoke(scope: Scope, parameters: a_2) = CorrectionTagProvider(
            scope.get<TagDAO>(),
            scope.get<LocalData>(),
    )
}
