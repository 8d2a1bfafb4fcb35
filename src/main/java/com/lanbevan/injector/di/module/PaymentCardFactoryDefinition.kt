package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.paymentmethod.PaymentCardFactory
import org.koin.core.scope.Scope

/**
 * Has no dependencies; each call builds a new PaymentCardFactory.
 */
internal object PaymentCardFactoryDefinition : (Scope, a_2) -> PaymentCardFactory {

    override fun invoke(scope: Scope, parameters: a_2): PaymentCardFactory = PaymentCardFactory()
}
