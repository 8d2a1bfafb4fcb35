package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.QuestionnaireController
import org.koin.core.scope.Scope

internal object QuestionnaireControllerDefinition :
    Function2<Scope, a_2, QuestionnaireController> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): QuestionnaireController {
        // Takes its single constructor argument from the scope, resolved by type.
        return QuestionnaireController(scope.get())
    }
}
