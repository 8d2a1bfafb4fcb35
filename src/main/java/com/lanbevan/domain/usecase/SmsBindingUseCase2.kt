/*
 * Binds an SMS query pattern to an account. It asks for permissions and routes a denial, a
 * settings detour or a grant; it lets the user pick a pattern through the Navigator, works out the
 * date from which to read messages, and creates the binding. The public entry points are
 * requestSmsBinding for the whole flow, askSmsQueryPattern to only pick a pattern, and
 * bindSmsAccount to bind a given pattern. Errors reach callers as a plain Exception.
 */
package com.lanbevan.domain.usecase

import app.analytics.BankImportAnalyticsTracker
import app.sms.SmsBindingsService
import app.sms.SmsProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.CreateSmsBindingAction
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.sms.SmsQueryPattern
import com.lanbevan.domain.utils.DialerChecker
import com.lanbevan.domain.utils.Failed
import com.lanbevan.domain.utils.ResultListener
import permissions.AccountApi
import permissions.PermissionChecker
import permissions.PermissionResult
import java.util.Date

class SmsBindingUseCase2(
	private val permissions: AccountApi,
	private val reactiveActivities: Navigator,
	private val createSmsBindingAction: CreateSmsBindingAction,
	private val accountHasOperationsAction: AccountOperationsAction,
	private val getPreviousBudgetPeriodStartUseCase: BudgetStartDateUseCase,
	private val toastHelper: ResultListener,
	private val analyticsImportHelper: BankImportAnalyticsTracker,
	private val smsProvider: SmsProvider,
	private val telephony: DialerChecker,
	private val smsPermissionsDialogInvoker: SmsBindingsService,
	private val schedulerProvider: FlowSet,
) {
	/**
	 * Denied fails at once; OpenSettings detours through the settings dialog; any other result,
	 * including Granted, goes straight to scanning.
	 */
	private fun handlePermissionResult(accountId: String, permissionResult: PermissionResult): Completable =
		when (permissionResult) {
			PermissionResult.Denied -> errorCompletable()
			PermissionResult.OpenSettings -> askPermissionsSmsDialog(accountId)
			else -> scanSmsForAccount(accountId)
		}

	private fun askPermissionsSmsDialog(accountId: String): Completable =
		smsPermissionsDialogInvoker.showGoToSettings()
			.flatMapCompletable { applyPermissionDialogSetting(accountId, it) }

	/**
	 * Carries no message, so callers can tell that a failure happened but not its cause.
	 */
	private fun errorCompletable(): Completable {
		return Completable.error(Exception())
	}

	/**
	 * Only a true answer from the settings dialog re-asks permissions; a false answer fails the
	 * flow.
	 */
	private fun applyPermissionDialogSetting(accountId: String, grantedFromSettings: Boolean): Completable =
		when {
			grantedFromSettings -> checkSmsPermissions(accountId)
			else -> errorCompletable()
		}

	private fun checkSmsPermissions(accountId: String): Completable =
		askPermissions()
			.flatMapCompletable { handleSmsPermissionResult(accountId, it) }

	/**
	 * After the settings detour only Granted proceeds, unlike the first check, which also accepts
	 * other results.
	 */
	private fun handleSmsPermissionResult(accountId: String, permissionResult: PermissionResult): Completable =
		when (permissionResult) {
			PermissionResult.Granted -> scanSmsForAccount(accountId)
			else -> errorCompletable()
		}

	/**
	 * An account that already has operations reads from now; otherwise the Navigator's loading
	 * answer decides whether older messages are included.
	 */
	private fun getFromDate(accountId: String): Single<Date> =
		accountHasOperationsAction.hasOperationsForAccount(accountId)
			.subscribeOn(schedulerProvider.io())
			.observeOn(schedulerProvider.main())
			.flatMap { hasSms -> resolveFromDate(hasSms) }

	private fun resolveFromDate(hasSms: Boolean): Single<Date> =
		when (hasSms) {
			false -> observeNeedScanOldSms()
			true -> Single.just(Date())
		}

	private fun observeNeedScanOldSms(): Single<Date> = reactiveActivities.observeLoading()
		.observeOn(schedulerProvider.io())
		.flatMap { resolveOldSmsDate(it) }

	private fun resolveOldSmsDate(withOldSms: Boolean): Single<Date> = when {
		withOldSms -> requestOldSmsDate()
		else -> Single.just(Date())
	}

	/**
	 * Reports Failed to the listener before switching to the previous budget period start date as
	 * the scan origin.
	 */
	private fun requestOldSmsDate(): Single<Date> {
		toastHelper.onResult(Failed.INSTANCE)
		return getPreviousBudgetPeriodStartUseCase.observeStartDate()
	}

	private fun onSmsBindingSuccess() {
		analyticsImportHelper.logEventWithBank(EventName.BANK_IMPORT_LINK_SUCCESS, true)
	}

	/**
	 * If the pattern picker completes empty, flatMapCompletable completes without creating a
	 * binding.
	 */
	private fun scanSmsForAccount(accountId: String): Completable =
		selectSmsQueryPattern(accountId)
			.flatMapCompletable { bindSmsPattern(accountId, it) }

	private fun selectSmsQueryPattern(accountId: String): Maybe<SmsQueryPattern> =
		reactiveActivities.selectSmsQueryPattern(true, accountId)

	fun requestSmsBinding(accountId: String): Completable =
		askPermissions()
			.flatMapCompletable { handlePermissionResult(accountId, it) }

	fun askSmsQueryPattern(): Maybe<SmsQueryPattern> {
		return askPermissions()
			.flatMapMaybe { selectQueryPattern(it) }
	}
	/**
	 * Opens the picker with false and an empty account id whatever the permission result.
	 */
	private fun selectQueryPattern(permissionResult: PermissionResult): Maybe<SmsQueryPattern> =
		reactiveActivities.selectSmsQueryPattern(false, "")

	/**
	 * The date is resolved first, the binding is created on the io scheduler, success analytics
	 * fire only after creation completes, and the result is delivered on the main scheduler.
	 */
	fun bindSmsAccount(accountId: String, pattern: SmsQueryPattern): Completable =
		getFromDate(accountId)
			.observeOn(schedulerProvider.io())
			.flatMapCompletable { date -> bindSmsFromDate(accountId, pattern, date) }
			.doOnComplete { onSmsBindingSuccess() }
			.observeOn(schedulerProvider.main())

	private fun bindSmsFromDate(accountId: String, pattern: SmsQueryPattern, date: Date): Completable {
		return createSmsBindingAction.create(accountId, date, pattern)
	}

	private fun bindSmsPattern(accountId: String, pattern: SmsQueryPattern): Completable {
		return bindSmsAccount(accountId, pattern)
	}

	fun askPermissions(): Single<PermissionResult> {
		return PermissionChecker.askPermissions(permissions)
	}
}
