/*
 * Returns a ProfileSyncEventHandler kept per FragmentActivity, passed as the first definition
 * parameter, in that activity's retain store under the handler's canonical class name. On a miss,
 * it creates the object through PresentationModuleKt_presentationModule_1_72_1, checks its type
 * and stores it. Later calls for the same store return that same object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainedObject
import retain.RetainStoreFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import profilesync.ProfileSyncEventHandler

/**
 * A stateless Function2 singleton that is the Koin definition body for ProfileSyncEventHandler.
 */
internal object PresentationModuleKt_presentationModule_1_72 :
        Lambda<ProfileSyncEventHandler>(2), Function2<Scope, ParametersHolder, ProfileSyncEventHandler> {
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileSyncEventHandler {
        // An empty holder makes first() throw, and a first value that is not a FragmentActivity
        // fails the cast.
        val o = it.values.first() as FragmentActivity
        // The lambda keeps the scope so creation can be deferred until the store misses.
        val spec = RetainStoreFactory.instance
                .forActivity(o, PresentationModuleKt_presentationModule_1_72_1(scope))
        val canonicalName = ProfileSyncEventHandler::class.java.canonicalName!!
        // Reuse the object retained under this class name, or create and store a new one
        var retained: RetainedObject? = spec.store.get(canonicalName)
        // The factory runs only when nothing is stored under this key yet.
        if (retained == null) {
            retained = spec.factory.invoke()
            // The object built by the factory, a ProfileSyncViewModel, must also be a
            // ProfileSyncEventHandler. Otherwise this throws before anything is stored.
            if (retained !is ProfileSyncEventHandler) {
                throw RuntimeException(
                        "Retain object should be instance of " + ProfileSyncEventHandler::class.java.canonicalName)
            }
            // Stores the new object so the next lookup for this key reuses it.
            spec.store.put(canonicalName, retained)
        }
        // A value found in the store under this key is cast without the earlier check.
        return retained as ProfileSyncEventHandler
    }
}
