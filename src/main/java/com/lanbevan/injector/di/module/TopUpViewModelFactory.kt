/*
 * Returns the TopUpViewModel retained for an activity, keyed only by the class's canonical name,
 * and builds a new one from the card id only when the activity's store lacks it.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.topup.TopUpViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object TopUpViewModelFactory : (Scope, ParametersHolder) -> TopUpViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): TopUpViewModel {
        val activity = parameter.component1<FragmentActivity>()
        // The card id is the second parameter; if a model is already stored, it is returned as is,
        // so a call with card B after card A still yields A's model.
        val cardId = parameter.component2<String>()
        val topUpViewModelCreator = TopUpViewModelCreator(cardId, scope)
        val retainSpec = RetainStoreFactory.instance
            .forActivity(activity, topUpViewModelCreator)
        val canonicalName = TopUpViewModel::class.java.canonicalName!!
        // Reuse the retained instance, or create one and keep it in the store
        val storedObject = retainSpec.store[canonicalName]
        return (storedObject ?: retainSpec.factory().also {
            if (it !is TopUpViewModel) {
                throw RuntimeException("Retain object should be instance of ${TopUpViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(canonicalName, it)
        }) as TopUpViewModel
    }
}
