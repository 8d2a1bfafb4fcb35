/*
 * Returns an AmountController kept in a retain store tied to the activity given as the first Koin
 * parameter. The object is stored under AmountController's canonical class name, so later calls
 * for the same activity get the stored object back. On a miss, the entry's factory creates one,
 * which must be an AmountController, and it is stored before being returned.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller.AmountController
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller.EditOperationAmountViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object AmountControllerDefinition : Function2<Scope, ParametersHolder, AmountController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmountController {
        // The first parameter must be a FragmentActivity; an empty holder or another type throws
        // before any store lookup happens.
        val activity = parameters.values.first() as FragmentActivity
        val entry = RetainStoreFactory.forActivity(activity) {
            scope.get<EditOperationAmountViewModelImpl>() as RetainedObject
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = AmountController::class.java.canonicalName!!
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            retained = entry.factory.invoke()
            if (retained !is AmountController) {
                throw RuntimeException("Retain object should be instance of " + AmountController::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as AmountController
    }
}
