/*
 * Supplies Koin with a ToolsViewModel kept per activity instead of rebuilt on each request.
 * Parameter 0 selects the activity's store, and the model is looked up there by its canonical
 * class name. On a miss, the constructor block resolves twelve dependencies from the scope, and
 * the result is type-checked and stored.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.analytics.BankImportAnalyticsTracker
import app.resources3.TimeProvider
import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.advices.tools.ToolsSectionsFactory
import com.lanbevan.advices.tools.ToolsViewModel
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.utils.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import rateus.RateUsRouteContract
import retain.RetainStoreFactory

internal val toolsViewModelDefinition: (Scope, ParametersHolder) -> ToolsViewModel
    get() {
        return { scope: Scope, params: ParametersHolder ->
            val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
            val holder = RetainStoreFactory.instance.forActivity(activity) {
                ToolsViewModel(
                    scope.get<LocalData>(),
                    scope.get<AdvicesRouter>(),
                    scope.get<AnalyticsController>(),
                    scope.get<BankImportAnalyticsTracker>(),
                    scope.get<ToolsSectionsFactory>(),
                    scope.get<PromoBannerUseCase>(),
                    scope.get<PreferencesStore>(),
                    scope.get<TimeProvider>(),
                    scope.get<RateUsRouteContract>(),
                    scope.get<ActivityTracker>(),
                    scope.get(),
                    scope.get(),
                )
            }
            val value = ToolsViewModel::class.java.getCanonicalName()
            // A null canonical name, as for anonymous or local classes, fails here with
            // IllegalStateException.
            val retained = checkNotNull(value)
            // Reuse the instance retained for this activity, or create and retain a new one
            var result = holder.store.get(retained)
            if (result == null) {
                result = holder.factory()
                // The check precedes put, so a wrongly typed factory result is thrown away and
                // never stored.
                if (result !is ToolsViewModel) {
                    throw RuntimeException("Retain object should be instance of " + ToolsViewModel::class.java.getCanonicalName())
                }
                holder.store.put(retained, result)
            }
            // Repeated requests for the same activity return the same stored model, cast without a
            // fresh check.
            result as ToolsViewModel
        }
    }
