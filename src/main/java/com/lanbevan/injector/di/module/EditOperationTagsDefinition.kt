/*
 * Returns an EditOperationTagsViewModelImpl kept in the retain store of the activity passed as the
 * first parameter. Unlike the controller definitions, the factory builds the view model directly
 * from interactor, router and schedulers taken from the scope. The canonical class name is the
 * store key, so repeated calls for one activity share one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.controller.EditOperationTagsViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object EditOperationTagsDefinition : Function2<Scope, ParametersHolder, EditOperationTagsViewModelImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditOperationTagsViewModelImpl {
        val activity = parameters.values.first() as FragmentActivity
        val entry = RetainStoreFactory.forActivity(activity) {
            EditOperationTagsViewModelImpl(
                interactor = scope.get(),
                router = scope.get(),
                schedulers = scope.get(),
            )
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = EditOperationTagsViewModelImpl::class.java.canonicalName!!
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            // A new instance is created only on a miss; a retained instance keeps the dependencies
            // it was first built with.
            retained = entry.factory.invoke()
            if (retained !is EditOperationTagsViewModelImpl) {
                throw RuntimeException("Retain object should be instance of " + EditOperationTagsViewModelImpl::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as EditOperationTagsViewModelImpl
    }
}
