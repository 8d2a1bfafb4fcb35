package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.cards.controller.BankImportCardController
import org.koin.dsl.module

val presentationModule235 = module {
	// single: one controller for the Koin application, so every view model built by the factories
	// shares it.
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
	}
}
