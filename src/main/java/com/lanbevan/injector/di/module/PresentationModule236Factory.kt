/*
 * Builds a StatisticDetailsViewModel on invoke, taking all seven constructor arguments by type
 * from the held Koin scope, so resolving them waits until a new instance is needed.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.details.StatisticDetailsViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModule236Factory(
	private val scope: Scope
) : Function0<RetainedObject> {

	override fun invoke(): RetainedObject = StatisticDetailsViewModel(
		statisticsMediator = scope.get(),
		schedulerProvider = scope.get(),
		statisticsInteractor = scope.get(),
		statisticsRouter = scope.get(),
		analyticsCategoryHelper = scope.get(),
		categoriesInteractor = scope.get(),
		analytics = scope.get()
	)
}
