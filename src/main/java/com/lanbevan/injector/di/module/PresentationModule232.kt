/*
 * Koin factory creating a new StatisticsNavigator on every request, with its three arguments
 * resolved by type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.StatisticsNavigator
import org.koin.dsl.module

val presentationModule232 = module {
	factory {
		StatisticsNavigator(
			reactiveActivities = get(),
			activityHolder = get(),
			analyticsCategoryHelper = get()
		)
	}
}
