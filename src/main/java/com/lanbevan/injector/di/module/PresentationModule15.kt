/*
 * Hands out one MainFeedTransitionViews per activity retain store. It is created with no
 * dependencies on the first lookup and reused afterwards under its canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.intro.MainFeedTransitionViews
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object PresentationModule15 : Function2<Scope, ParametersHolder, MainFeedTransitionViews> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainFeedTransitionViews {
        // Unlike the other retained providers, the activity comes from a typed elementAt(0, ...)
        // lookup rather than a cast of values.first(), and only index 0 is read.
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)
        val holder = RetainStoreFactory.forActivity(activity = activity) {
            MainFeedTransitionViews()
        }
        // Reuse the instance retained for this activity, or create and store a new one
        val key = MainFeedTransitionViews::class.java.canonicalName!!
        var retained = holder.store.get(key)
        if (retained == null) {
            // On a miss the empty constructor runs, and its result is stored for later calls.
            retained = holder.factory.invoke()
            if (retained !is MainFeedTransitionViews) {
                throw RuntimeException("Retain object should be instance of " + MainFeedTransitionViews::class.java.canonicalName)
            }
            holder.store.put(key, retained)
        }
        return retained as MainFeedTransitionViews
    }
}
