package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.cards.controller.BankImportCardController
import com.lanbevan.coinkeeper3.presentation.cards.controller.PromocardsInteractor
import org.koin.dsl.bind
import org.koin.dsl.module

val presentationModule235 = module {
	// single: one controller for the Koin application, so every view model built by the factories
	// shares it, also as the PromocardsInteractor of the balances step.
	single {
		BankImportCardController(
			localData = get(),
			bankImportRouter = get(),
			bankImportUseCase = get(),
			analyticsHelper = get(),
			accountHasOperationsAction = get(),
			synchronizer = get(),
			schedulers = get(),
			bankImportAction = get()
		)
	} bind PromocardsInteractor::class
}
