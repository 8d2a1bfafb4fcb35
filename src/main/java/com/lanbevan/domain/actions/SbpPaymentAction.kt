/*
 * Tracks an SBP QR-code payment from its saved response to the server's verdict.
 * saveQrCodeResponse stores the response and sets localData.shouldVerifySbpPayment. onAppOpened
 * then starts a poller that sends the stored response to the server until that flag is cleared,
 * either by a final status or by a 10-minute timer. onAppClosed cancels the poller and the timer
 * through the shared disposables and clears the flag, while snackState tells the UI when a
 * response was saved within the last 30 seconds.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.fromCallable as fromCallable2
import com.lanbevan.domain.utils.subscribeDefault
import com.lanbevan.grpc.SbpPaymentStatus
import com.lanbevan.grpc.SbpQrCodeResponseMessage
import com.lanbevan.network.backend.ServerApiWrapper
import app.resources3.Log2
import app.resources3.TypedLookup
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.mapper.LicenseMapper
import com.lanbevan.domain.AppSchedulers
import app.model.SbpQrCodeResponse

class SbpPaymentAction(
    private val prefs: Preferences,
    private val localData: LocalData,
    private val serverApiWrapper: ServerApiWrapper,
    private val serializer: TypedLookup,
    private val schedulers: FlowSet,
    private val licenseManager: LicenseManager,
) {

    /**
     * Set when a poller subscribes and cleared when it completes or the app closes, so onAppOpened
     * never starts a second poller while it is set.
     */
    private var paymentVerified = false

    /**
     * clear() cancels the poller and its timer but leaves the container usable for the next open.
     */
    private var disposables = CompositeDisposable()

    val snackState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun onAppClosed() {
        disposables.clear()
        paymentVerified = false
        fromCallable2 { localData.shouldVerifySbpPayment = false }
            .subscribeOn(schedulers.retry)
            .subscribeDefault()
    }

    fun onAppOpened() {
        showSnackIfNeeded()
        if (paymentVerified) return
        if (localData.shouldVerifySbpPayment) {
            verifyPayment()
                .subscribeOn(schedulers.retry)
                .observeOn(schedulers.retry)
                .doOnSubscribe {
                    // Set on subscribe rather than on the first tick, so an open during the
                    // 5-second initial delay does not start another poller.
                    paymentVerified = true
                    startTimer()
                }
                .subscribeDefault()
                .addTo(disposables)
        }
    }

    // при онкомплите срабатывает doOnEach
    private fun verifyPayment() = Observable
        .interval(5L, 20L, TimeUnit.SECONDS, schedulers.retry)
        .doOnEach {
            Log2.debug("DebugInfo license - doOnEach")
            // Every tick rebuilds the request from the bundle saved by saveQrCodeResponse and
            // calls the server synchronously on the interval scheduler.
            val qrCodeResponseBundle = prefs.getString("sbp_response_bundle")
            val sbpQrCodeResponse = serializer.get(qrCodeResponseBundle, SbpQrCodeResponse::class.java)
            val qrCodeResponse = SbpQrCodeResponseMessage.newBuilder()
                .setOrderId(sbpQrCodeResponse.orderId)
                .setQrCodeUrl(sbpQrCodeResponse.qrCodeUrl)
                .setQrCodePayLoad(sbpQrCodeResponse.qrCodePayLoad)
                .setQrExpirationDate(sbpQrCodeResponse.qrExpirationDate)
                .setQrId(sbpQrCodeResponse.qrId)
                .setSubscriptionId(sbpQrCodeResponse.subscriptionId)
                .build()
            val response = serverApiWrapper.verifySbpPayment(qrCodeResponse)
            Log2.debug("DebugInfo license - status - ${response.data?.status}")
            // Only SUCCESS or FAIL clears the flag; other statuses, a false result or missing data
            // keep it set, so the request is retried 20 seconds later.
            if (response.result == true) {
                response.data?.let { data ->
                    when (data.status) {
                        SbpPaymentStatus.SUCCESS -> {
                            val licenseHolder = LicenseMapper.toLicenseHolder(data.licenceInfo)
                            licenseManager.setLicense(licenseHolder)
                            localData.shouldVerifySbpPayment = false
                            Log2.debug("DebugInfo license - licenceInfo - ${LicenseMapper.toLicenseHolder(data.licenceInfo)}")

                        }
                        SbpPaymentStatus.FAIL -> localData.shouldVerifySbpPayment = false
                        else -> Unit
                    }
                }
            }
        }
        .takeUntil { !localData.shouldVerifySbpPayment }
        .doOnComplete { paymentVerified = false }

    private fun startTimer() {
        // Ten minutes after polling starts the flag is cleared, which ends polling for a payment
        // that never reaches a final status.
        Observable.timer(600, TimeUnit.SECONDS)
            .subscribeOn(AppSchedulers.main())
            .doOnComplete { localData.shouldVerifySbpPayment = false }
            .subscribeDefault()
            .addTo(disposables)
    }

    fun saveQrCodeResponse(qrCodeResponse: SbpQrCodeResponse) {
        prefs.putString("sbp_response_bundle", serializer.toKey(qrCodeResponse))
        prefs.putLong("sbp_response_get_time", System.currentTimeMillis())
        prefs.putBoolean("sbp_snack_shown", false)
        localData.shouldVerifySbpPayment = true
    }

    private fun showSnackIfNeeded() {
        val timeLimit: Long = prefs.getLong("sbp_response_get_time")
        // Example: a response saved at 12 000 ms and checked at 40 000 ms gives 28 000 <= 30 000,
        // so the snack shows; checked at 43 000 ms it does not.
        if (!prefs.getBoolean("sbp_snack_shown", false) && System.currentTimeMillis() - timeLimit <= 30_000L) {
            fromCallable2 { snackState.onNext(true) }
                .subscribeOn(schedulers.retry)
                .subscribeDefault()
        }
    }

    fun snackShown() {
        fromCallable2 {
            snackState.onNext(false)
            // Persisting the flag keeps the snack from reappearing on later opens for the same
            // response.
            prefs.putBoolean("sbp_snack_shown", true)
        }
            .subscribeOn(schedulers.retry)
            .subscribeDefault()
    }

    companion object
}
