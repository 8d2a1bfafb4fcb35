/*
 * Koin factory returning a StatisticsListViewModel from the store RetainStoreFactory gives for the
 * passed activity, created through PresentationModule231Factory only when the key is absent, so
 * repeated gets that hit the same store share one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.widgets.StatisticsListViewModel
import org.koin.dsl.module
import retain.RetainStoreFactory
import retain.RetainedObject

val presentationModule231 = module {
	factory { (
		activity: FragmentActivity
	) ->
		val owner = RetainStoreFactory.forActivity(activity, PresentationModule231Factory(this))
		// Reuse the instance already kept in the store, otherwise create and keep a new one
		val key = StatisticsListViewModel::class.java.canonicalName!!
		var retained: RetainedObject? = owner.store.get(key)
		if (retained == null) {
			// Dependencies of the view model are resolved only here, when the store has no
			// instance.
			retained = owner.factory.invoke()
			if (retained !is StatisticsListViewModel) {
				throw RuntimeException(
					"Retain object should be instance of " + StatisticsListViewModel::class.java.canonicalName
				)
			}
			owner.store.put(key, retained)
		}
		retained as StatisticsListViewModel
	}
}
