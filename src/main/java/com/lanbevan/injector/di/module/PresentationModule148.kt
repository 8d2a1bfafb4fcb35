/*
 * Supplies a ConversationsController held in an activity-bound retain store. The first parameter
 * must be a FragmentActivity, and a new view model is made only when the store has nothing under
 * the controller's canonical class name. Later calls for the same activity get the stored object
 * back, and the parameters they pass are ignored.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.coinkeeper3.presentation.sms.conversations.controller.ConversationsController
import com.lanbevan.coinkeeper3.presentation.sms.conversations.controller.ConversationsViewModelImpl
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.domain.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import dorvalin.SmsChatPatternLauncher

object PresentationModule148 : Function2<Scope, ParametersHolder, ConversationsController> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationsController {
        // The cast fails if the first parameter is not a FragmentActivity, and first() throws if
        // no parameters were passed.
        val activity = params.values.first() as FragmentActivity
        val holder = RetainStoreFactory.forActivity(activity = activity) {
            // Positional arguments: index 1 is read as a Boolean and index 2 as a String, e.g.
            // (activity, true, "x"); the interactor's type is inferred from the constructor
            // parameter.
            ConversationsViewModelImpl(
                    params.elementAt(1, Boolean::class),
                    params.elementAt(2, String::class),
                    dateFormatter = scope.get<DateFormatter>(),
                    interactor = scope.get(),
                    analyticsImportHelper = scope.get<BankImportAnalyticsTracker>(),
                    router = scope.get<SmsChatPatternLauncher>(),
                    schedulerProvider = scope.get<SchedulerProvider>())
        }
        // Reuse the instance retained for this activity, or create and store a new one
        val key = ConversationsController::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            // The factory is called only on a miss, and its result becomes the instance cached
            // under key.
            retained = holder.factory.invoke()
            // Checks the factory result so that a wrong type fails with a clear message instead of
            // entering the store.
            if (retained !is ConversationsController) {
                throw RuntimeException("Retain object should be instance of " + ConversationsController::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as ConversationsController
    }
}
