/*
 * Supplies Koin with an ArticlesViewModel kept per activity instead of rebuilt on each request.
 * Parameter 0 picks the activity, forActivity yields a holder whose store is keyed by the model's
 * canonical class name, and the nine-dependency constructor block runs only when that key is
 * missing.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.resources3.TimeProvider
import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.advices.IndexHolder
import com.lanbevan.advices.articles.ArticlesViewModel
import com.lanbevan.core.utils.ResourceDimens
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.license.LicenseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

val articlesViewModelDefinition: (Scope, ParametersHolder) -> ArticlesViewModel
    get() {
        return { scope: Scope, params: ParametersHolder ->
            val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
            val holder = RetainStoreFactory.instance.forActivity(activity) {
                ArticlesViewModel(
                    scope.get<PromoCardsAction>(),
                    scope.get<FlowSet>(),
                    scope.get<WebViewStateStore>(),
                    scope.get<TimeProvider>(),
                    scope.get<LicenseManager>(),
                    scope.get<AnalyticsController>(),
                    scope.get<AdvicesRouter>(),
                    scope.get<IndexHolder>(),
                    scope.get<ResourceDimens>(),
                )
            }
            val value = ArticlesViewModel::class.java.getCanonicalName()
            // getCanonicalName returns null for anonymous or local classes; checkNotNull turns
            // that into an IllegalStateException instead of a null key.
            val retained = checkNotNull(value)
            // Reuse the instance retained for this activity, or create and retain a new one
            var result = holder.store.get(retained)
            if (result == null) {
                result = holder.factory()
                // The check runs before put, so a wrongly typed object never enters the store; a
                // stored hit skips it and meets only the final cast.
                if (result !is ArticlesViewModel) {
                    throw RuntimeException("Retain object should be instance of " + ArticlesViewModel::class.java.getCanonicalName())
                }
                holder.store.put(retained, result)
            }
            // A hit returns the stored model unchanged, so later requests for the same activity
            // get one shared ArticlesViewModel.
            result as ArticlesViewModel
        }
    }
