/*
 * Koin factory returning a CardActionsViewModel from the store that RetainStoreFactory gives for
 * the activity. Parameters must be passed in the order activity, then flag, and the flag reaches
 * only the factory used when the store has no instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsViewModel
import org.koin.dsl.module
import retain.RetainStoreFactory
import retain.RetainedObject

val presentationModule229 = module {

	factory { (
		activity: FragmentActivity,
		flag: Boolean
	) ->
		val owner = RetainStoreFactory.forActivity(activity, CardActionsViewModelFactory(this, flag))
		// Reuse the instance already kept in the store, otherwise create and keep a new one
		val key = CardActionsViewModel::class.java.canonicalName!!
		var retained: RetainedObject? = owner.store.get(key)
		if (retained == null) {
			retained = owner.factory.invoke()
			// The new object is checked before it is stored, so a wrong factory result never sits
			// under this key.
			if (retained !is CardActionsViewModel) {
				throw RuntimeException(
					"Retain object should be instance of " + CardActionsViewModel::class.java.canonicalName
				)
			}
			owner.store.put(key, retained)
		}
		retained as CardActionsViewModel
	}
}
