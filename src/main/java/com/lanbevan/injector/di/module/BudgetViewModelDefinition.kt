/*
 * Returns the BudgetViewModel kept in the activity's retain store, and creates it only when the
 * store has no entry for it. The factory lambda resolves BudgetViewModelImpl from the Koin scope,
 * but it runs only on a miss, so later calls that reach the same store get the stored instance
 * back.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import retain.RetainedObject
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetViewModel
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetViewModelDefinition : Function2<Scope, ParametersHolder, BudgetViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetViewModel {
        // The caller must pass the activity as the first parameter: an empty list or another type
        // throws.
        val activity: FragmentActivity = parameters.values.first() as FragmentActivity
        val retainSpec = RetainStoreFactory.instance.forActivity(activity) {
            scope.get<BudgetViewModelImpl>()
        }
        // There is one entry per interface, under the key
        // com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetViewModel.
        val key = BudgetViewModel::class.java.canonicalName!!
        var retainedObject: RetainedObject? = retainSpec.store[key]
        if (retainedObject == null) {
            retainedObject = retainSpec.factory() as RetainedObject
            if (retainedObject !is BudgetViewModel) {
                throw RuntimeException("Retain object should be instance of ${BudgetViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(key, retainedObject)
        }
        return retainedObject as BudgetViewModel
    }
}
