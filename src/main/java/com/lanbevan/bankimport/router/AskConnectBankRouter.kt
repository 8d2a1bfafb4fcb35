/*
 * Starts bank import flows through the Navigator, in some cases only after a confirmation dialog.
 * Dialogs are built on ActivityTracker's current activity, and nothing is shown when there is
 * none. Import subscriptions discard the success value and send errors to ErrorLogger. Only the
 * subscription started by askConnectBankImport is added to the caller's CompositeDisposable, so
 * disposing it cancels that flow alone.
 */
package com.lanbevan.bankimport.router

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanbevan.bankimport.StringResourceIds
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.utils.subscribeIgnoringElement
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import io.reactivex.rxkotlin.addTo

class AskConnectBankRouter(
    private val reactiveActivities: Navigator,
    private val activityHolder: ActivityTracker
) {

    /**
     * With needConfirm false, the import starts at once. Otherwise it starts only after Connect is
     * tapped, and tapping Later does nothing.
     */
    fun askConnectBankImport(needConfirm: Boolean, accountId: String, compositeDisposable: CompositeDisposable) {
        if (needConfirm) {
            showConnectBankDialog { subscribeBankImport(accountId = accountId, compositeDisposable = compositeDisposable) }
        } else {
            subscribeBankImport(accountId = accountId, compositeDisposable = compositeDisposable)
        }
    }

    fun showConnectBankDialog(onConfirmed: () -> Unit) {
        // A null current activity skips the dialog silently, and in that case onConfirmed never
        // runs.
        activityHolder.currentActivity?.let { currentActivity ->
            AlertDialog.Builder(currentActivity)
                .setTitle(StringResourceIds.gamma_rates_unverified_transaction_alert_title)
                .setMessage(StringResourceIds.bankimport_popup_setbanktype)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.common_connect) { dialogInterface, i -> onConnectClicked(onConfirmed, dialogInterface, i) }
                .setNegativeButton(StringResourceIds.common_later) { dialogInterface, i -> onLaterClicked(dialogInterface, i) }.show()
        }
    }

    /**
     * Opens the import with the given bank preselected and an extra subtitle string. The
     * subscription is not stored anywhere, so no caller can dispose it.
     */
    fun showAnotherDeviceLogin(accountId: String, preSelectedBankId: String) {
        reactiveActivities.launchBankImport(
                externalAccountId = accountId,
                preselectedBankId = preSelectedBankId,
                accountDataSubtitleResId = StringResourceIds.bankimport_another_device_login_text
            )
            .subscribeIgnoringElement()
    }

    /**
     * A locked bank card: the pitch comes first, and only a purchase opens the import with the
     * card's bank preselected.
     */
    fun openBankLicense(accountId: String, bankId: String) {
        // The flatMap runs only after the pitch emits a value, and the import's result is ignored.
        // Errors from either step reach ErrorLogger.
        reactiveActivities.openPitch(false, false, PitchFromScreen.BANK_LOCKED_CARD)
            .flatMap { reactiveActivities.launchBankImport(externalAccountId = accountId, preselectedBankId = bankId) }
            .subscribe(EmptySuccessConsumer<String>(), ErrorLogger)
    }

    private fun subscribeBankImport(accountId: String, compositeDisposable: CompositeDisposable) {
        reactiveActivities.launchBankImport(accountId)
            .subscribe(EmptySuccessConsumer<String>(), ErrorLogger)
            .addTo(compositeDisposable)
    }

    private fun onConnectClicked(importInMasterApp: () -> Unit, dialogInterface: DialogInterface, i: Int) {
        importInMasterApp()
    }

    private fun onLaterClicked(dialogInterface: DialogInterface, i: Int) {
        // the dialog dismisses itself
    }

    /**
     * Debug builds rethrow the error so it surfaces at once; otherwise it is passed to Timber.e.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(exception: Throwable) {
            // Throwing from an onError consumer makes RxJava pass the error to its global error
            // handler instead of the stream.
            if (AppState.instance.isFirstFlag) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }
    }

    private class EmptySuccessConsumer<T : Any> : Consumer<T> {
        override fun accept(t: T) {
            // do nothing
        }
    }
}
