/*
 * Supplies a QuestionnaireSuccessViewModel kept in the retain store obtained for the fragment
 * given as the first parameter. Its six dependencies, among them the token holder, the
 * category-unlock use case, the navigator and the synchronizer, are looked up only when the lambda
 * runs. That happens only while the store lacks the class's canonical-name key; afterwards the
 * stored view model is returned.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.success.QuestionnaireSuccessViewModel
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object QuestionnaireSuccessViewModelFactory : (Scope, ParametersHolder) -> QuestionnaireSuccessViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): QuestionnaireSuccessViewModel {
        // The fragment must be the first injection parameter.
        val page: Fragment = params.elementAt(0, Fragment::class)
        val holder = RetainStoreFactory.forFragment(page) {
            QuestionnaireSuccessViewModel(
                scope.get(TokenHolder::class),
                scope.get(UnlockAllCategoriesUseCase::class),
                scope.get(ActivityNavigator::class),
                scope.get(Synchronizer::class),
                scope.get(FlowSet::class),
                scope.get(LocalData::class)
            )
        }
        // Reuse the instance retained for this fragment, creating and storing it on first access
        val key = QuestionnaireSuccessViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory()
            // A factory returning another type throws before anything is put, leaving the store
            // empty for this key.
            if (retained !is QuestionnaireSuccessViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + QuestionnaireSuccessViewModel::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as QuestionnaireSuccessViewModel
    }
}
