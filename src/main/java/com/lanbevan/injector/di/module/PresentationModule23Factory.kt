/*
 * Builds a CardAccountViewModel on invoke from the accountId and cardId fixed at construction,
 * plus nine dependencies resolved by type from the held Koin scope; each invoke yields a new
 * instance with the same ids.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.account.controller.CardAccountViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class PresentationModule23Factory(
	private val accountId: String,
	private val cardId: String,
	private val scope: Scope
) : Function0<RetainedObject> {

	override fun invoke(): RetainedObject = CardAccountViewModel(
		accountId = accountId,
		cardId = cardId,
		strings = scope.get(),
		router = scope.get(),
		interactor = scope.get(),
		amountFormatter = scope.get(),
		platformInfo = scope.get(),
		telephony = scope.get(),
		analytics = scope.get(),
		colorProvider = scope.get(),
		schedulers = scope.get()
	)
}
