/*
 * Hands out an ApiBankQuestionnaireViewModel bound to the fragment given as the first injection
 * parameter. The lambda passed to RetainStoreFactory.forFragment only says how to build the view
 * model. Its six scope lookups run when holder.factory() is called, which happens only while the
 * holder's store has no entry under the class's canonical name. Later calls that reach the same
 * store get the stored instance back.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.ApiBankQuestionnaireViewModel
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.Interactor
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.QuestionnaireController
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import app.resources3.TimeProvider
import app.resources5.StringResolver
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object ApiBankQuestionnaireViewModelFactory : (Scope, ParametersHolder) -> ApiBankQuestionnaireViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ApiBankQuestionnaireViewModel {
        // Callers must pass the fragment at parameter index 0.
        val page: Fragment = params.elementAt(0, Fragment::class)
        val holder = RetainStoreFactory.forFragment(page) {
            ApiBankQuestionnaireViewModel(
                scope.get(QuestionnaireController::class),
                scope.get(StringResolver::class),
                scope.get(Interactor::class),
                scope.get(TimeProvider::class),
                scope.get(CardQuestionnaireStorage::class),
                scope.get(FlowSet::class)
            )
        }
        // Reuse the instance retained for this fragment, creating and storing it on first access
        val key = ApiBankQuestionnaireViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory()
            // Checking before the put means a factory of the wrong type fails here with a message
            // naming the expected class, and nothing is stored.
            if (retained !is ApiBankQuestionnaireViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + ApiBankQuestionnaireViewModel::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as ApiBankQuestionnaireViewModel
    }
}
