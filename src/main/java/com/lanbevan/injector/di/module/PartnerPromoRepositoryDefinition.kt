/*
 * Creates a PartnerPromoRepository from six dependencies pulled from the Koin scope by type,
 * without reading the parameters holder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import promo.PartnerPromoRepository

internal object PartnerPromoRepositoryDefinition :
    Function2<Scope, ParametersHolder, PartnerPromoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PartnerPromoRepository {
        // Each scope.get() infers its type from its position in the constructor, so reordering
        // constructor parameters changes which definitions are looked up.
        return PartnerPromoRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
