/*
 * Provides a SelectPatternController through the same activity-bound retain store. The first
 * parameter is cast to FragmentActivity, and a SelectPatternViewModelImpl is created only when
 * nothing is stored under the controller's canonical class name. Once stored, that instance is
 * returned to later calls for the activity, whatever parameters they carry.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.analytics.BankImportAnalyticsTracker
import app.pattern.PatternResultReturner
import app.sms2.ConversationMessages
import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller.SelectPatternController
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller.SelectPatternViewModelImpl
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.domain.utils.LocaleLanguageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object PresentationModule149 : Function2<Scope, ParametersHolder, SelectPatternController> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectPatternController {
        val activity = params.values.first() as FragmentActivity
        val holder = RetainStoreFactory.forActivity(activity = activity) {
            // The order of the positional parameters is the reverse of the conversations provider.
            // Index 1 is a String and index 2 a Boolean, e.g. (activity, "x", false), so callers
            // must keep that order.
            SelectPatternViewModelImpl(
                    params.elementAt(1, String::class),
                    params.elementAt(2, Boolean::class),
                    interactor = scope.get<ConversationMessages>(),
                    router = scope.get<PatternResultReturner>(),
                    stringProvider = scope.get<StringResolver>(),
                    dateFormatter = scope.get<DateFormatter>(),
                    analyticsImportHelper = scope.get<BankImportAnalyticsTracker>(),
                    language = scope.get<LocaleLanguageProvider>())
        }
        // Reuse the instance retained for this activity, or create and store a new one
        val key = SelectPatternController::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            // Only a store miss reaches the factory, and the eight scope lookups feed the new view
            // model.
            retained = holder.factory.invoke()
            // A factory result of the wrong type raises a RuntimeException instead of entering the
            // store.
            if (retained !is SelectPatternController) {
                throw RuntimeException("Retain object should be instance of " + SelectPatternController::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as SelectPatternController
    }
}
