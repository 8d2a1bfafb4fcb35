/*
 * Supplies the ImportsViewModel retained for an activity. It builds the model from scope
 * dependencies only when the activity's retain store holds nothing under its class name. Later
 * calls for the same activity get the stored instance back, so the dependencies are resolved once
 * for each stored model.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.imports.ImportsViewModel
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ImportsViewModelFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): ImportsViewModel {
        // Only the first parameter is read, and it must be the FragmentActivity; any extra
        // parameters are ignored.
        val (activity: FragmentActivity) = params
        val holder = RetainStoreFactory.instance.forActivity(activity) {
                ImportsViewModel(
                    router = scope.get(),
                    changeImportUseCase = scope.get(),
                    analytics = scope.get(),
                    localData = scope.get(),
                    schedulers = scope.get()
                )
            }
        // Reuse the instance retained under the class name, or create and retain a new one.
        val canonicalName = ImportsViewModel::class.java.canonicalName!!
        var retained = holder.store.get(canonicalName)
        if (retained == null) {
            retained = holder.factory.invoke()
            // A result that is not an ImportsViewModel throws before it is stored, so the cast on
            // return cannot fail for newly created objects.
            if (retained !is ImportsViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + ImportsViewModel::class.java.canonicalName
                )
            }
            holder.store.put(canonicalName, retained)
        }
        return retained as ImportsViewModel
    }
}
