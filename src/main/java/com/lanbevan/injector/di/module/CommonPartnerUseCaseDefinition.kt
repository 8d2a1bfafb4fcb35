/*
 * Builds a CommonPartnerUseCase for Koin, filling both constructor arguments by type from the
 * requesting scope; the parameters holder is ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import promo.CommonPartnerUseCase

internal object CommonPartnerUseCaseDefinition :
    Function2<Scope, ParametersHolder, CommonPartnerUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonPartnerUseCase {
        return CommonPartnerUseCase(scope.get(), scope.get())
    }
}
