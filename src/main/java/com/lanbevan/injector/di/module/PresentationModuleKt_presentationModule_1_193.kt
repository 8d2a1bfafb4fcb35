/*
 * Resolves an AddOperationController retained per activity rather than per fragment: parameter 0
 * must be a FragmentActivity, and its store is asked for the instance under the class's canonical
 * name. On a miss the factory object builds a controller, which is type-checked and then stored.
 * Later calls passing the same activity get that stored controller back.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.AddOperationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreSpec
import retain.RetainStoreFactory
import retain.RetainedObject

internal object PresentationModuleKt_presentationModule_1_193 : Function2<Scope, ParametersHolder, AddOperationController> {
  override fun invoke(scope: Scope, params: ParametersHolder): AddOperationController {
    // Callers that pass the same activity receive the same controller, because the store is
    // obtained from the activity, not from a fragment.
    val retainInfo: RetainStoreSpec = RetainStoreFactory.forActivity(params.elementAt<FragmentActivity>(0, FragmentActivity::class),
		PresentationModuleKt_presentationModule_1_193_1(scope))
    val retainedKey: Class<*> = AddOperationController::class.java
    val canonicalName: String = retainedKey.canonicalName!!
    // reuse the instance already retained for this activity, creating it only once
    var value: RetainedObject? = retainInfo.store.get(canonicalName)
    if(value == null) {
        value = retainInfo.factory.invoke()
        if(value !is AddOperationController) {
            throw RuntimeException("Retain object should be instance of ${retainedKey.canonicalName}")
        }
        retainInfo.store.put(canonicalName, value)
    }
    // A stored object of another type skips the check above and fails at this cast.
    return value as AddOperationController
  }
}
