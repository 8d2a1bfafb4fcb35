/*
 * Wraps Google Pay for a purchase: it checks whether paying is possible, opens the payment sheet
 * and reads the token from its result. isGooglePayAvailable first asks the preferences store
 * whether Google services exist, and only then makes a blocking ready-to-pay call on an IO thread.
 * payForProduct gets a public id from the purchase use case and passes it to requestPayment as the
 * gateway merchant id. The outcome comes back through the activity's onActivityResult, where
 * parseTokenFromResult turns it into a token string.
 */
package com.lanbevan.paymentmethod

import android.app.Activity
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.fromAction as fromAction2
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import app.resources3.Log2
import io.reactivex.schedulers.Schedulers

class GPay(
    private val activityHolder: ActivityTracker,
    private val cloudpaymentPurchaseUseCase: CloudpaymentPurchaseUseCase,
    private val platformInfo: PreferencesStore
) {
    /**
     * The activity is read once, on first access; later calls reuse this client even if the
     * tracked activity has changed since.
     */
    private val paymentsClient: PaymentsClient by lazy {
        GooglePayHelper.createPaymentsClient(activityHolder.currentActivity)
    }

    /**
     * Any error in the chain becomes false, so subscribers get a plain yes or no and never an
     * error.
     */
    fun isGooglePayAvailable(): Observable<Boolean> = platformInfo.isGoogleServicesAvailable()
        .toObservable()
        .flatMap { isGoogleServicesAvailable ->
            Observable.fromCallable { checkGoogleServicesAvailable(isGoogleServicesAvailable) }
        }
        .onErrorReturn { false }
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

    /**
     * Gives null when the sheet was cancelled (result not OK), when no intent came back, or when
     * the payment data carries no token.
     */
    fun parseTokenFromResult(resultCode: Int, data: Intent?): String? = if (resultCode == Activity.RESULT_OK && data != null) {
        PaymentData.getFromIntent(data)?.extractToken()
    } else {
        null
    }

    fun payForProduct(product: Product2): Completable = cloudpaymentPurchaseUseCase.getPublicId().flatMapCompletable { requestPayment(product, it) }

    private fun checkGoogleServicesAvailable(isGoogleServicesAvailable: Boolean): Boolean {
        val result = if (isGoogleServicesAvailable) {
            // Tasks.await blocks the calling thread, so this must stay off the main thread. A
            // failure is logged and counted as false, and so is a null result.
            runCatching { Tasks.await(GooglePayHelper.checkReadyToPay(paymentsClient)) }.onFailure { Log2.error(it) }.getOrNull() ?: false
        } else {
            false
        }

        return result
    }

    private fun requestPayment(product: Product2, gatewayMerchantId: String) = fromAction2 {
        val paymentDataRequest = GooglePayHelper.createPaymentDataRequest(
                transactionInfo = GooglePayHelper.createTransactionInfo(product),
                gatewayMerchantId = gatewayMerchantId
        )

        // Throws if no activity is tracked, since the sheet needs an activity to start from.
        val activity = requireNotNull(activityHolder.currentActivity)
        val task = paymentsClient.loadPaymentData(paymentDataRequest)
        // The result comes back to onActivityResult under this request code
        AutoResolveHelper.resolveTask(
            task,
            activity,
            1017
        )
    }

    private fun PaymentData.extractToken(): String? = this.paymentMethodToken?.token
}
