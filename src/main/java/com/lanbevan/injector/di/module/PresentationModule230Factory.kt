/*
 * Builds a CardActionsWithImportViewModel when invoked as a Function0, resolving each of its
 * twelve constructor arguments by type from the held Koin scope. Resolution waits until invoke
 * runs, which the module code does only when the store has no instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsWithImportViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModule230Factory(
	private val scope: Scope
) : Function0<RetainedObject> {

	override fun invoke(): RetainedObject = CardActionsWithImportViewModel(
		getAccountAction = scope.get(),
		interactor = scope.get(),
		operationsInteractor = scope.get(),
		progressCardsUseCase = scope.get(),
		bankImportUseCase = scope.get(),
		schedulers = scope.get(),
		mainRouter = scope.get(),
		reactiveActivities = scope.get(),
		rdoHelper = scope.get(),
		analytics = scope.get(),
		analyticsHelper = scope.get(),
		dorvaLinHelper = scope.get()
	)
}
