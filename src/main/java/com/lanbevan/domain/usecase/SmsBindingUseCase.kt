/*
 * Starts SMS binding from the budget start date. Each date from BudgetStartDateUseCase updates the
 * binding with the given id. The DorvaLinStarted result reaches the listener only after the source
 * completes and every update finishes; an error skips it.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.CompletableSource
import com.lanbevan.domain.actions.UpdateSmsBindingAction
import com.lanbevan.domain.utils.ResultListener
import com.lanbevan.domain.utils.DorvaLinStarted
import java.util.Date

class SmsBindingUseCase(
	private val updateSmsBindingAction: UpdateSmsBindingAction,
	private val getPreviousBudgetPeriodStartUseCase: BudgetStartDateUseCase,
	private val toastHelper: ResultListener,
) {

	fun bindSms(bindingId: String): Completable {
		return getPreviousBudgetPeriodStartUseCase
			.observeStartDate()
			.flatMapCompletable { bindSmsForPeriod(bindingId, it) }
			.doOnComplete { showDorvaLinStartedToast() }
	}

	private fun bindSmsForPeriod(bindingId: String, date: Date): CompletableSource =
		updateSmsBindingAction.updateDate(bindingId, date)

	private fun showDorvaLinStartedToast() {
		toastHelper.onResult(DorvaLinStarted)
	}
}
