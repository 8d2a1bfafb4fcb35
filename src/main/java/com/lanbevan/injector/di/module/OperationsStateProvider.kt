/*
 * Returns the OperationsState kept in the retain store of the activity given as the first
 * parameter. On a miss it asks the scope for OperationsViewModelImpl, checks that it implements
 * OperationsState, and stores it under that interface's canonical name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.OperationsState
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.OperationsViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object OperationsStateProvider : Function2<Scope, ParametersHolder, OperationsState> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OperationsState {
        // Throws if no parameter is passed or if the first one is not a FragmentActivity.
        val activity = parameters.values.first() as FragmentActivity
        val retainHandle = RetainStoreFactory.forActivity(activity) {
            scope.get<OperationsViewModelImpl>()
        }
        // Reuse the instance retained for this activity, creating it on first request
        val canonicalName = OperationsState::class.java.canonicalName!!
        var retained = retainHandle.store.get(canonicalName)
        if (retained == null) {
            // On the first call for an activity the store is empty, so the view model is built and
            // stored; later calls skip this block and return the same instance.
            retained = retainHandle.factory.invoke()
            if (retained !is OperationsState) {
                throw RuntimeException("Retain object should be instance of " + OperationsState::class.java.canonicalName)
            }
            retainHandle.store.put(canonicalName, retained)
        }
        return retained as OperationsState
    }
}
