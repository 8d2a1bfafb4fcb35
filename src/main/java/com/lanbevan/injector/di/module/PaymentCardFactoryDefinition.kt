/*
 * Returns a new PaymentCardFactory with no dependencies on each call, ignoring the scope and the
 * parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.paymentmethod.PaymentCardFactory
import org.koin.core.scope.Scope

internal object PaymentCardFactoryDefinition : (Scope, ParametersHolder) -> PaymentCardFactory {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentCardFactory = PaymentCardFactory()
}
