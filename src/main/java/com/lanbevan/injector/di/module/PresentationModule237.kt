/*
 * Registers StatisticsViewModel as a Koin single, so each get in that Koin application shares one
 * instance built with budgetPeriods.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.StatisticsViewModel
import org.koin.dsl.module

val presentationModule237 = module {
	single {
		StatisticsViewModel(
			budgetPeriods = get()
		)
	}
}
