/*
 * Creates the income category, expense categories and accounts through one call to
 * CreateDefaultEntitiesAction. Each account draft is first paired with an SMS binding. The chain
 * takes the current time as a start date, emits every draft paired with a null binding, collects
 * the pairs into a map keyed by draft, and then passes that map on.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import app.model.AccountCreationResult
import app.model.AccountDraft
import app.model.CategoryDraft
import app.model.SmsBindingDraft
import java.util.Date

class CreateEntitiesUseCase(
	private val createDefaultEntitiesAction: CreateDefaultEntitiesAction
) {

	fun createEntities(
		income: CategoryDraft,
		accounts: List<AccountDraft>,
		expenses: List<CategoryDraft>
	): Single<List<AccountCreationResult>> {
		return getAccountBindings(accounts).flatMap { createEntitiesWithBindings(income, expenses, it) }
	}

	private fun createEntitiesWithBindings(
		income: CategoryDraft,
		expenses: List<CategoryDraft>,
		accountBindings: Map<AccountDraft, SmsBindingDraft?>
	): SingleSource<List<AccountCreationResult>> {
		return createDefaultEntitiesAction.createEntities(
			income = income,
			accounts = accountBindings,
			expenses = expenses
		)
	}

	private fun getAccountBindings(
		list: List<AccountDraft>
	): Single<Map<AccountDraft, SmsBindingDraft?>> {
		return getBindingStartDate().flatMap {
			createAccountsFromDrafts(list, it)
		}
	}

	private fun createAccountsFromDrafts(
		accountDrafts: List<AccountDraft>,
		date: Date
	): SingleSource<Map<AccountDraft, SmsBindingDraft?>> {
		// An empty draft list yields an empty map, and the action is still called with the
		// categories.
		return Observable.fromIterable(accountDrafts)
			.flatMap {
				toAccountWithStartDate(it)
			}.toList()
			.map {
				toBindingMap(it)
			}
	}

	/**
	 * toMap keeps draft order, and equal drafts collapse into one entry holding the last pair.
	 */
	private fun toBindingMap(list: List<Pair<AccountDraft, SmsBindingDraft?>>): Map<AccountDraft, SmsBindingDraft?> {
		return list.toMap()
	}

	private fun toAccountWithStartDate(account: AccountDraft): ObservableSource<Pair<AccountDraft, SmsBindingDraft?>> {
		return Observable.just(account to null)
	}

	private fun getBindingStartDate(): Single<Date> {
		// The date is read when the chain is built, because Date() runs before Single.just, not on
		// subscription.
		val date = Date()
		return Single.just(date)
	}

}
