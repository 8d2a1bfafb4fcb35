/*
 * Registers a Koin factory that returns one BubblesZeroStateViewModel per activity, taken from the
 * retain store for the FragmentActivity that the caller passes as a parameter.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.bubbles.BubblesZeroStateViewModel
import org.koin.core.module.Module
import retain.RetainStoreFactory

internal fun Module.BubblesZeroStateViewModelFactory() = factory { (fragmentActivity: FragmentActivity) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        BubblesZeroStateViewModel(get(), get(), get(), get(), get(), get(), get())
    }
    // Reuse the object retained for this activity, creating it on first request.
    val key = BubblesZeroStateViewModel::class.java.canonicalName!!
    var retained = retainHolder.store.get(key)
    if (retained == null) {
        retained = retainHolder.factory.invoke()
        // The check runs before put, so an object of the wrong type is never stored under this
        // key.
        if (retained !is BubblesZeroStateViewModel) {
            throw RuntimeException("Retain object should be instance of " + BubblesZeroStateViewModel::class.java.canonicalName)
        }
        retainHolder.store.put(key, retained)
    }
    // If the store already holds an object of another type under this key, this cast throws
    // ClassCastException.
    retained as BubblesZeroStateViewModel
}
