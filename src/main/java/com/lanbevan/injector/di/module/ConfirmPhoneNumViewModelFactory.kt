/*
 * Hands out a ConfirmPhoneNumViewModel tied to the fragment passed as the first injection
 * parameter. Its six dependencies, including the SMS request interactor and the questionnaire
 * storage, are fetched from the scope inside the forFragment lambda. They are therefore resolved
 * only when no instance is stored yet under the view model's canonical name; otherwise the stored
 * one is returned unchanged.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.ConfirmPhoneNumViewModel
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.SmsRequestInteractor
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import app.resources3.TimeProvider
import app.resources5.ColorResolver
import app.resources5.StringResolver
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object ConfirmPhoneNumViewModelFactory : (Scope, ParametersHolder) -> ConfirmPhoneNumViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmPhoneNumViewModel {
        val page: Fragment = params.elementAt(0, Fragment::class)
        val holder = RetainStoreFactory.forFragment(page) {
            ConfirmPhoneNumViewModel(
                scope.get(CardQuestionnaireStorage::class),
                scope.get(SmsRequestInteractor::class),
                scope.get(ColorResolver::class),
                scope.get(TimeProvider::class),
                scope.get(StringResolver::class),
                scope.get(FlowSet::class)
            )
        }
        // Reuse the instance retained for this fragment, creating and storing it on first access
        val key = ConfirmPhoneNumViewModel::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            // First access for this store: the view model is built through the lambda, which is
            // the only place the scope lookups run.
            retained = holder.factory()
            if (retained !is ConfirmPhoneNumViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + ConfirmPhoneNumViewModel::class.java.canonicalName
                )
            }
            // The key is the canonical class name, so it stays the same across calls.
            holder.store.put(key, retained)
        }
        return retained as ConfirmPhoneNumViewModel
    }
}
