/*
 * Verifies a purchase kept as a serialized string in preferences against the backend, then
 * installs the returned license and clears the stored purchase. PurchaseRetryConsumer saves each
 * new purchase once Google services report available, and every present value from
 * unverifiedPurchase triggers verify(). Verification zips the stored purchase with the user's
 * email, signs up unless the fallback email is used, and requests a Google or Huawei license
 * depending on service availability. Outcomes are reported through the failed flag in preferences
 * and through resultEvents.
 */
package com.lanbevan.domain.billing

import com.lanbevan.domain.Preferences
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsParam
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.Purchase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.grpc.GooglePurchaseMessage
import com.lanbevan.grpc.HuaweiPurchaseMessage
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.network.backend.ServerApiWrapper
import app.resources3.EmptyOption
import app.resources3.Log2
import app.resources3.Maybe as Option
import app.resources3.TypedLookup
import app.resources3.Options.fromNullable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.mapper.LicenseMapper
import app.model.User

class PurchaseHelper(
    private val apiWrapper: ServerApiWrapper,
    googleBillingService: BillingService,
    private val licenseManager: LicenseManager,
    getCurrentUserAction: GetCurrentUserAction,
    signupAction: SignupUseCase,
    private val prefs: Preferences,
    private val serializer: TypedLookup,
    private val idProvider: AnalyticsParam,
    private val platformInfo: PreferencesStore
) {

    /**
     * Fallback email when the current user cannot be read; verifyPair compares against it to
     * decide whether to skip signup.
     */
    private var temporaryEmail = ""

    sealed class VerificationEvent {
        object Dismissed : VerificationEvent()
    }

    /**
     * Only the first user emission is used; if the user stream errors or completes empty,
     * temporaryEmail is read at subscription time.
     */
    private val emailObservable = getCurrentUserAction.observeUser()
        .firstOrError()
        .map(User::email)
        .onErrorResumeNext(Single.fromCallable { temporaryEmail })

    /**
     * Reads preferences on each subscription, so an empty stored purchase errors the zip before
     * any backend call.
     */
    private val purchaseObservable = Single.fromCallable(::getUnverifiedPurchase)
    /**
     * Built once on the first verify(); a subscriber arriving after the shared run ended starts a
     * fresh verification.
     */
    private val verifyLazy = lazy {
        Single.zip(purchaseObservable, emailObservable, { purchase, email -> purchase to email })
            .flatMapCompletable { verifyPair(signupAction, googleBillingService, it) }
            .subscribeOn(Schedulers.computation())
            // Shared so that concurrent subscribers run a single verification
            .toObservable<Any>()
            .share()
            .ignoreElements()
    }

    private val resultSubject: PublishSubject<VerificationEvent> = PublishSubject.create()
    val resultEvents: Observable<VerificationEvent> get() = resultSubject

    /**
     * An empty stored string yields the empty option without attempting to deserialize.
     */
    val unverifiedPurchase: Observable<Option<Purchase>> = prefs.getOrCreate(UNVERIFIED_PURCHASE) {
        val json = prefs.getString(UNVERIFIED_PURCHASE)
        if (json.isEmpty())
            EmptyOption.INSTANCE as Option<Purchase> else
            fromNullable(serializer[json, Purchase::class.java])
    }

    val isVerificationFailed: Observable<Boolean> = prefs.getOrCreate(IS_VERIFICATION_FAILED) {
        prefs.getBoolean(IS_VERIFICATION_FAILED)
    }

    /**
     * The listener is registered only when the availability Single emits true.
     */
    init {
        platformInfo.isGoogleServicesAvailable()
            .subscribe(PurchaseRetryConsumer(googleBillingService, this), DebugRethrowErrorHandler2)

        // switchMap drops an earlier verification when a newer purchase arrives; an error is
        // logged and ends this subscription.
        unverifiedPurchase
            .filter { it.isSome() }
            .map { it.getOrNull()!! }
            .switchMap { verify().toObservable<Any>() }
            .subscribe({ }, { e -> Log2.error(e) })
    }

    private fun requestLicense(purchase: Purchase, email: String): Single<LicenseInfo> {
        return platformInfo.isGoogleServicesAvailable()
            .flatMap { buildVerificationRequest(purchase, email, it) }
    }

    /**
     * True builds the Google message including price and currency; false builds the Huawei message
     * keyed by subscription id, without price.
     */
    private fun buildVerificationRequest(purchase: Purchase, email: String, googleServicesAvailable: Boolean): Single<LicenseInfo> {
        return if (googleServicesAvailable) {
            val message2Builder = GooglePurchaseMessage.newBuilder()
                .setOrderId2(purchase.orderId)
                .setProductId2(purchase.productId)
                .setPurchaseToken2(purchase.purchaseToken)
                .setPrice2(purchase.price.toDouble())
                .setCurrency2(purchase.currency)
                .setSource3(purchase.source)

            // Identifiers are set only when present; an absent one leaves its field unset.
            idProvider.label?.also { message2Builder.setGpsAdid2(it) }
            idProvider.key?.also { message2Builder.setAndroidId3(it) }
            apiWrapper.buyLicense(email, message2Builder.build())
        } else {
            val huaweiMessageBuilder = HuaweiPurchaseMessage.newBuilder()
                .setSubscriptionId(purchase.huaweiSubscriptionId)
                .setProductId(purchase.productId)
                .setPurchaseToken(purchase.purchaseToken)
                .setSource(purchase.source)

            idProvider.label?.also { huaweiMessageBuilder.setOaid(it) }
            idProvider.key?.also { huaweiMessageBuilder.setAndroidId(it) }
            apiWrapper.buyHuaweiLicense(email, huaweiMessageBuilder.build())
        }
    }

    private fun verifyPair(signupAction: SignupUseCase, googleBillingService: BillingService, pair: Pair<Purchase, String>): Completable {
        val purchase = pair.first
        val email = pair.second
        // Only assembled here; nothing reaches the backend until the returned Completable is
        // subscribed.
        var verificationObservable = requestLicense(purchase, email)

        // Sign up first unless the temporary email is used
        if (email != temporaryEmail) {
            // Signup must complete first; a signup error skips the license request.
            verificationObservable = signupAction
                .signupSafely()
                .andThen<LicenseInfo>(verificationObservable)
        }

        // Any signup or license error sets the failed flag before propagating; Dismissed is
        // emitted once handling completes, even when the license list was empty.
        return verificationObservable
            .subscribeOn(Schedulers.computation())
            .doOnError { markVerificationFailed() }
            .flatMapCompletable { licenseInfoResponse -> handleLicenseInfo(licenseInfoResponse, purchase, googleBillingService) }
            .doOnComplete { resultSubject.onNext(VerificationEvent.Dismissed) }
    }

    private fun markVerificationFailed() {
        prefs.putBoolean(IS_VERIFICATION_FAILED, true)
    }

    private fun handleLicenseInfo(response: LicenseInfo, purchase: Purchase, googleBillingService: BillingService): Completable {
        return Completable.fromAction { applyLicense(response, purchase, googleBillingService) }
    }

    private fun applyLicense(response: LicenseInfo, purchase: Purchase, googleBillingService: BillingService) {
        // An empty license list changes nothing: the purchase stays stored and the failed flag
        // keeps its value.
        if (!response.licensesList.isEmpty()) {
            val holder = LicenseMapper.toLicenseHolder(response)
            // Blocks the calling computation thread on the availability check; only Google
            // purchases are consumed.
            if (platformInfo.isGoogleServicesAvailable().blockingGet()) {
                googleBillingService.consumePurchase(purchase.purchaseToken)
            }
            licenseManager.setLicense(holder)
            // After clearing, a repeated verify() ends with the "Nothing to verify" error instead
            // of requesting another license.
            prefs.putString(UNVERIFIED_PURCHASE, "")
            prefs.putBoolean(IS_VERIFICATION_FAILED, false)
        }
    }

    /**
     * Throws when nothing is stored, which purchaseObservable turns into an error of the
     * verification chain.
     */
    private fun getUnverifiedPurchase(): Purchase {
        val json = prefs.getString(UNVERIFIED_PURCHASE)
        if (json.isEmpty()) {
            throw Exception("Nothing to verify")
        }
        return serializer[json, Purchase::class.java]
    }

    /**
     * Overwrites any earlier stored purchase, so only the latest one waits for verification.
     */
    internal fun saveUnverifiedPurchase(purchase: Purchase) {
        prefs.putString(UNVERIFIED_PURCHASE, serializer.toKey(purchase))
    }

    fun hasTemporaryEmail(): Boolean {
        return temporaryEmail.isNotBlank()
    }

    /**
     * Captures the value at call time; later changes to temporaryEmail are not emitted.
     */
    fun getTemporaryEmailObservable(): Observable<String> {
        return Observable.just(temporaryEmail)
    }

    fun verify(): Completable {
        return verifyLazy.value
    }

    companion object {
        /**
         * Both keys name the preference entries read by the streams above and written by the
         * verification steps.
         */
        private const val UNVERIFIED_PURCHASE = "unverified.purchase"
        private const val IS_VERIFICATION_FAILED = "is.verification.failed"
    }
}
