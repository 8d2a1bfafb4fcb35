/*
 * Resolves an EditOperationController through the activity-scoped retain store, following the same
 * lookup-then-create sequence as the add-operation definition. The FragmentActivity at parameter 0
 * selects the store, the canonical class name is the key, and the factory runs only when that key
 * is empty. Edit and add controllers use different keys, so one never replaces the other in the
 * same store.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.EditOperationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreSpec
import retain.RetainStoreFactory
import retain.RetainedObject

internal object PresentationModuleKt_presentationModule_1_194 : Function2<Scope, ParametersHolder, EditOperationController> {
  override fun invoke(scope: Scope, params: ParametersHolder): EditOperationController {
    val retainInfo: RetainStoreSpec = RetainStoreFactory.forActivity(params.elementAt<FragmentActivity>(0, FragmentActivity::class),
		PresentationModuleKt_presentationModule_1_194_1(scope))
    val retainedKey: Class<*> = EditOperationController::class.java
    // canonicalName is null only for local or anonymous classes, so the !! holds for this class
    // imported by name.
    val canonicalName: String = retainedKey.canonicalName!!
    // reuse the instance already retained for this activity, creating it only once
    var value: RetainedObject? = retainInfo.store.get(canonicalName)
    if(value == null) {
        value = retainInfo.factory.invoke()
        if(value !is EditOperationController) {
            throw RuntimeException("Retain object should be instance of ${retainedKey.canonicalName}")
        }
        retainInfo.store.put(canonicalName, value)
    }
    return value as EditOperationController
  }
}
