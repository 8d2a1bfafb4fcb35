/*
 * Hands Koin a new PromoTariffStore built with no arguments, ignoring both the scope and the
 * parameters holder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.model.PromoTariffStore

internal object PromoTariffStoreDefinition : Function2<Scope, ParametersHolder, PromoTariffStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoTariffStore {
        return PromoTariffStore()
    }
}
