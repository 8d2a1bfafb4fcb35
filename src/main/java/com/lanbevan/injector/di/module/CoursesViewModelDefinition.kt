/*
 * Supplies Koin with a CoursesViewModel kept per activity rather than rebuilt on each request.
 * Parameter 0 chooses the activity's store, and the model is looked up there by its canonical
 * class name. The eight-dependency constructor block runs only when that lookup misses. The result
 * is checked for type and stored before it is returned.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.resources3.TimeProvider
import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.advices.courses.CoursesViewModel
import com.lanbevan.core.utils.ResourceDimens
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.license.LicenseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal val coursesViewModelDefinition: (Scope, ParametersHolder) -> CoursesViewModel
    get() {
        return { scope: Scope, params: ParametersHolder ->
            val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
            val holder = RetainStoreFactory.instance.forActivity(activity) {
                CoursesViewModel(
                    scope.get<PromoCardsAction>(),
                    scope.get(),
                    scope.get<WebViewStateStore>(),
                    scope.get<LicenseManager>(),
                    scope.get<TimeProvider>(),
                    scope.get<AnalyticsController>(),
                    scope.get<AdvicesRouter>(),
                    scope.get<ResourceDimens>(),
                )
            }
            val value = CoursesViewModel::class.java.getCanonicalName()
            // getCanonicalName can be null for local or anonymous classes; checkNotNull then
            // throws IllegalStateException.
            val retained = checkNotNull(value)
            // Reuse the instance retained for this activity, or create and retain a new one
            var result = holder.store.get(retained)
            if (result == null) {
                result = holder.factory()
                // The type is checked before put, so the store never receives a wrongly typed
                // object from the factory.
                if (result !is CoursesViewModel) {
                    throw RuntimeException("Retain object should be instance of " + CoursesViewModel::class.java.getCanonicalName())
                }
                holder.store.put(retained, result)
            }
            // A hit bypasses the check above and relies only on this cast.
            result as CoursesViewModel
        }
    }
