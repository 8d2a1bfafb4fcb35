/*
 * Holds the premium pitch screen's UI state and decides when the screen should close. On creation
 * it registers itself as an activity-result handler and removes itself in onDestroy. Three paths
 * set the close flag: registration status combined with purchase events, the alternate event that
 * opens the SMS billing phone screen, and a successful result for request code 1016. With
 * closeOnSuccess false, registration no longer matters for closing.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import android.app.Activity
import android.content.Intent
import app.payment.PaymentMethodContract
import app.resources3.Log2
import io.reactivex.Observable
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class PremiumPitchViewModel(
    private val closeOnSuccess: Boolean,
    private val isRegisteredUseCase: RealUserCheckUseCase,
    purchaseHelper: PurchaseHelper,
    scheduler: FlowSet,
    private val activityResultGateway: ActivityResultDispatcher,
    private val paymentMethodContract: PaymentMethodContract
) : StatefulViewModel<PremiumPitchUiModel, PitchBaseModel>(scheduler),
    ActivityResultDispatcher.ActivityResultHandler {

    init {
        activityResultGateway.addHandler(this)

        // Emits only after both sources have emitted once, then on every new value from either.
        // For example, registered and Dismissed gives true. Unregistered with closeOnSuccess true
        // gives false. Any non-Dismissed event gives false and can clear an earlier close.
        Observable.combineLatest(
            isRegisteredUseCase.isRealUser(),
            purchaseHelper.resultEvents,
            { isRegisteredLicense, state ->
                (isRegisteredLicense || !closeOnSuccess) && state is PurchaseHelper.VerificationEvent.Dismissed
            }
        )
            .subscribe({ needToClose ->
                updateState { it.withNeedClose(needToClose) }
            }, LogErrorConsumer)
            .addTo(compositeDisposable)
    }

    override fun handleEvent(event: PitchBaseModel) {
        when (event) {
            PitchStateDefault -> Unit
            PitchStateAlternate -> {
                paymentMethodContract.openScreen("sms_billing_enter_phone_number_fragment")
                // Closes the pitch right after handing off to the payment screen.
                updateState { it.withNeedClose(true) }
            }
        }
    }

    override fun createInitialState() = PremiumPitchUiModel()

    override fun onDestroy() {
        super.onDestroy()
        activityResultGateway.removeHandler(this)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when {
            // Only a successful 1016 result is consumed and returns true. Any other result returns
            // false and is left unhandled here.
            requestCode == 1016 && resultCode == Activity.RESULT_OK -> {
                // Rechecks registration so the close decision follows the same rule as the
                // combined stream above.
                isRegisteredUseCase.isRealUser()
                    .applyObservableSchedulers()
                    .subscribe(
                        { isRegistered ->
                            updateState { it.withNeedClose(isRegistered || !closeOnSuccess) }
                        },
                        RethrowErrorConsumer
                    )
                    .addTo(compositeDisposable)
                true
            }
            else -> false
        }
    }

    object RethrowErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw t
            } else {
                Log2.error(t)
            }
        }
    }

    /**
     * Logs the error and never rethrows, whatever AppState's flags are.
     */
    object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log2.info("log error: $t")
            Log2.error(t)
        }
    }
}
