/*
 * Returns a SubscriptionControllerViewModel scoped to a FragmentActivity passed in as the first
 * definition parameter. It reuses an object already kept in that activity's retain store under the
 * class's canonical name, or builds one through PresentationModuleKt_presentationModule_1_66_1 and
 * stores it. Repeated resolutions for the same store therefore yield one shared instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainedObject
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.subscription.controller.SubscriptionControllerViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton that is the Koin definition body for
 * SubscriptionControllerViewModel.
 */
internal object PresentationModuleKt_presentationModule_1_66 :
        Lambda<SubscriptionControllerViewModel>(2),
        Function2<Scope, ParametersHolder, SubscriptionControllerViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SubscriptionControllerViewModel {
        // Callers must pass the activity as the first parameter. An empty holder makes first()
        // throw NoSuchElementException, and a value of another type fails the cast.
        val o = it.values.first() as FragmentActivity
        // Gets the retain store and factory tied to this activity. The lambda captures the scope
        // so a new object can be resolved later, only if one is needed.
        val spec = RetainStoreFactory.instance
                .forActivity(o, PresentationModuleKt_presentationModule_1_66_1(scope))
        // The key is the fully qualified class name. The !! would throw only if the class had no
        // canonical name.
        val canonicalName = SubscriptionControllerViewModel::class.java.canonicalName!!
        // Reuse the object retained under this class name, or create and store a new one
        var retained: RetainedObject? = spec.store.get(canonicalName)
        // A hit skips creation entirely, so the factory runs only the first time this key is
        // missing from the store.
        if (retained == null) {
            // Calls the factory, which resolves a ProfileSubscriptionViewModelImpl from the scope.
            retained = spec.factory.invoke()
            // The type is checked before storing, so a factory result of the wrong type is never
            // put into the store.
            if (retained !is SubscriptionControllerViewModel) {
                throw RuntimeException(
                        "Retain object should be instance of " + SubscriptionControllerViewModel::class.java.canonicalName)
            }
            // Stores the new object so the next resolution for the same store returns it.
            spec.store.put(canonicalName, retained)
        }
        // A value already in the store under this key is cast without the check above. An object
        // of another type stored under this name would fail here.
        return retained as SubscriptionControllerViewModel
    }
}
