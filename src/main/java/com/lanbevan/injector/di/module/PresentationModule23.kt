/*
 * Koin factory returning a CardAccountViewModel from the store RetainStoreFactory gives for the
 * activity, built through PresentationModule23Factory only when the store has none; parameters go
 * in the order activity, accountId, cardId.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.account.controller.CardAccountViewModel
import org.koin.dsl.module
import retain.RetainStoreFactory
import retain.RetainedObject

val presentationModule23 = module {

	factory { (
		activity: FragmentActivity,
		accountId: String,
		cardId: String
	) ->
		val owner = RetainStoreFactory.forActivity(activity, PresentationModule23Factory(accountId, cardId, this))
		// Reuse the instance already kept in the store, otherwise create and keep a new one
		val key = CardAccountViewModel::class.java.canonicalName!!
		var retained: RetainedObject? = owner.store.get(key)
		if (retained == null) {
			retained = owner.factory.invoke()
			if (retained !is CardAccountViewModel) {
				throw RuntimeException(
					"Retain object should be instance of " + CardAccountViewModel::class.java.canonicalName
				)
			}
			owner.store.put(key, retained)
		}
		retained as CardAccountViewModel
	}
}
