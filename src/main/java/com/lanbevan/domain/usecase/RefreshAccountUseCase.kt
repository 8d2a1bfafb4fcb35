/*
 * Refreshes account data on the backend at most once until the flag is reset. The first call
 * fetches the bank ids and asks the server to refresh only if one matches the AKBARS id, while
 * later calls complete immediately. The work is subscribed on the io scheduler.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.bank.BankId
import com.lanbevan.grpc.BankEnum
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2

class RefreshAccountUseCase(
	private val cardsAction: GetAccountAction,
	private val api: ServerApiWrapper,
) {
	// Set on the first refresh; later calls complete at once until resetRefreshFlag() is called.
	@Volatile
	private var refreshStarted = false

	fun refreshAccounts(): Completable = when {
		refreshStarted -> debounce()
		else -> refreshAndDebounce()
	}

	private fun debounce(): Completable {
		Log2.debug("[RefreshAccount] checked before")
		return Completable.complete()
	}

	private fun refreshAndDebounce(): Completable {
		// The flag is set when the Completable is built, not on subscription, and a failed refresh
		// leaves it set, so later calls skip work until resetRefreshFlag.
		refreshStarted = true
		Log2.debug("[RefreshAccount] start...")
		return cardsAction.getBankIds()
			.observeOn(Schedulers.io())
			.flatMapCompletable { refreshIfNeeded(it) }
			.subscribeOn(Schedulers.io())
	}

	private fun refreshIfNeeded(ids: List<String>): Completable = when {
		ids.any { it == BankId.AKBARS.id } -> refreshAkbarsData()
		else -> notNeeded()
	}

	private fun notNeeded(): Completable {
		Log2.debug("[RefreshAccount] not needed: no suitable accounts")
		return Completable.complete()
	}

	private fun refreshAkbarsData(): Completable {
		return api.refreshAccData(BankEnum.AKBARS)
			.doOnComplete { logRefreshSuccess() }
	}

	private fun logRefreshSuccess() {
		Log2.debug("[RefreshAccount] OK")
	}

	fun resetRefreshFlag() {
		refreshStarted = false
	}
}
