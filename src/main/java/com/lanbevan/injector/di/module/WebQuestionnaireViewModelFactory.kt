/*
 * Supplies a WebQuestionnaireViewModel held in the retain store obtained for the fragment passed
 * as parameter 0. Its four dependencies (string resolver, navigator, questionnaire storage and
 * flow set) are fetched from the scope only inside the forFragment lambda. They are therefore
 * resolved once per stored instance rather than on every call.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web.WebQuestionnaireViewModel
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import app.resources5.StringResolver
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object WebQuestionnaireViewModelFactory : (Scope, ParametersHolder) -> WebQuestionnaireViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): WebQuestionnaireViewModel {
        val page: Fragment = params.elementAt(0, Fragment::class)
        val holder = RetainStoreFactory.forFragment(page) {
            WebQuestionnaireViewModel(
                scope.get(StringResolver::class),
                scope.get(ActivityNavigator::class),
                scope.get(CardQuestionnaireStorage::class),
                scope.get(FlowSet::class)
            )
        }
        // Reuse the instance retained for this fragment, creating and storing it on first access
        val key = WebQuestionnaireViewModel::class.java.canonicalName!!
        // A null lookup means nothing is stored yet under this key, as on the first request that
        // reaches this store.
        var retained = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory()
            if (retained !is WebQuestionnaireViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + WebQuestionnaireViewModel::class.java.canonicalName
                )
            }
            // Without this put, the next call would build and return a second view model.
            holder.store.put(key, retained)
        }
        return retained as WebQuestionnaireViewModel
    }
}
