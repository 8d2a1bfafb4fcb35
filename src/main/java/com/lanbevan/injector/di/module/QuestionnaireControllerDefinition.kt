/*
 * Creates a QuestionnaireController with its one dependency resolved from the scope by constructor
 * type. The parameter holder is unused, and every invocation constructs a separate controller.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.QuestionnaireController
import org.koin.core.scope.Scope

internal object QuestionnaireControllerDefinition :
    Function2<Scope, ParametersHolder, QuestionnaireController> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): QuestionnaireController {
        return QuestionnaireController(scope.get())
    }
}
