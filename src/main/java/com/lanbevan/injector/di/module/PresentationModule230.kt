/*
 * Koin factory returning the CardActionsWithImportViewModel held in the store RetainStoreFactory
 * gives for the passed activity; only when the key is missing does PresentationModule230Factory
 * resolve its dependencies from this scope and build one.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsWithImportViewModel
import org.koin.dsl.module
import retain.RetainStoreFactory
import retain.RetainedObject

val presentationModule230 = module {

	factory { (
		activity: FragmentActivity
	) ->
		val owner = RetainStoreFactory.forActivity(activity, PresentationModule230Factory(this))
		// Reuse the instance already kept in the store, otherwise create and keep a new one
		val key = CardActionsWithImportViewModel::class.java.canonicalName!!
		var retained: RetainedObject? = owner.store.get(key)
		if (retained == null) {
			retained = owner.factory.invoke()
			if (retained !is CardActionsWithImportViewModel) {
				throw RuntimeException(
					"Retain object should be instance of " + CardActionsWithImportViewModel::class.java.canonicalName
				)
			}
			owner.store.put(key, retained)
		}
		// Objects read from the store skip the check above, so a non-matching one fails here with
		// ClassCastException.
		retained as CardActionsWithImportViewModel
	}
}
