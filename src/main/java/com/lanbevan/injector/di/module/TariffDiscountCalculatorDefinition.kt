/*
 * Builds a TariffDiscountCalculator whose only constructor argument is resolved by type from the
 * Koin scope; no definition parameters are consulted.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.TariffDiscountCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TariffDiscountCalculatorDefinition :
    Function2<Scope, ParametersHolder, TariffDiscountCalculator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TariffDiscountCalculator {
        return TariffDiscountCalculator(scope.get())
    }
}
