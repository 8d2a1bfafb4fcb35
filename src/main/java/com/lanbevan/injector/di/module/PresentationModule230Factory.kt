package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsWithImportViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

/**
 * Dependencies resolve by parameter type through scope each time a new view model is created;
 * store hits never reach this code.
 */
internal class PresentationModule230Factory(
	private val scope: Scope
) : Function0<RetainedObject> {

	override fun invoke(): RetainedObject = CardActionsWithImportViewModel(
		cardsAction = scope.get(),
		cardsInteractor = scope.get(),
		operationsInteractor = scope.get(),
		bankImportCardController = scope.get(),
		licenseAwareBankChecker = scope.get(),
		flows = scope.get(),
		mainRouter = scope.get(),
		navigator = scope.get(),
		rdoHelper = scope.get(),
		analytics = scope.get(),
		bankImportAnalyticsTracker = scope.get(),
		dorvaLinHelper = scope.get()
	)
}
