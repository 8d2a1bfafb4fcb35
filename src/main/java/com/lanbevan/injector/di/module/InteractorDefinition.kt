/*
 * Creates a new questionnaire Interactor on every invocation. It has no dependencies, so both the
 * scope and the supplied parameters are ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.Interactor
import org.koin.core.scope.Scope

internal object InteractorDefinition : Function2<Scope, ParametersHolder, Interactor> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Interactor {
        return Interactor()
    }
}
