/*
 * Koin factory returning a StatisticDetailsViewModel from the store RetainStoreFactory gives for a
 * fragment, building it through PresentationModule236Factory only when the store lacks it.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.statistics.details.StatisticDetailsViewModel
import org.koin.dsl.module
import retain.RetainStoreFactory
import retain.RetainedObject

val presentationModule236 = module {

	factory {
		// The fragment must be the first parameter: with none passed, first() throws
		// NoSuchElementException, and a value that is not a Fragment throws ClassCastException.
		val fragment = it.values.first() as Fragment
		val owner = RetainStoreFactory.forFragment(fragment, PresentationModule236Factory(this))
		// Reuse the instance already kept in the store, otherwise create and keep a new one
		val key = StatisticDetailsViewModel::class.java.canonicalName!!
		var retained: RetainedObject? = owner.store.get(key)
		if (retained == null) {
			retained = owner.factory.invoke()
			if (retained !is StatisticDetailsViewModel) {
				throw RuntimeException(
					"Retain object should be instance of " + StatisticDetailsViewModel::class.java.canonicalName
				)
			}
			owner.store.put(key, retained)
		}
		retained as StatisticDetailsViewModel
	}
}
