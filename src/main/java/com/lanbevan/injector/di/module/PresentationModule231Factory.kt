/*
 * Builds a StatisticsListViewModel on invoke, resolving its five constructor arguments by type
 * from the held Koin scope at that moment, not at construction.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.widgets.StatisticsListViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModule231Factory(
	private val scope: Scope
) : Function0<RetainedObject> {

	override fun invoke(): RetainedObject = StatisticsListViewModel(
		statisticsMediator = scope.get(),
		statisticsRouter = scope.get(),
		schedulerProvider = scope.get(),
		statisticsUseCase = scope.get(),
		analytics = scope.get()
	)
}
