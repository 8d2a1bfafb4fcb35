/*
 * Works out the app's license state from three reactive sources and reports it to callers.
 * getStatusStream merges the pending unverified purchase, the stored license and the
 * verification-failure flag with combineLatest. It first emits once all three sources have
 * emitted, then again whenever any of them changes. combineStates turns each triple into one
 * LicenseState. checkLicense takes only the first such state and passes it, or an error, to the
 * given callbacks.
 */
package com.lanbevan.domain.license

import io.reactivex.Observable
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.Purchase
import app.resources3.Maybe
import java.util.Date

class LicenseStatusChecker(
    private val licenseManager: LicenseManager,
    private val purchaseHelper: PurchaseHelper
) {

    fun checkLicense(
        doOnSuccess: () -> Unit,
        doOnError: () -> Unit,
    ) {
        // firstOrError ends the subscription after the first combined state, and signals an error
        // if the stream completes without emitting one.
        getStatusStream()
            .firstOrError()
            .subscribe(
                { state -> invokeOnSuccess(doOnSuccess, state) },
                { e -> invokeOnError(doOnError, e) }
            )
    }

    fun getStatusStream(): Observable<LicenseState> = Observable.combineLatest(
        purchaseHelper.unverifiedPurchase,
        licenseManager.observeOptionalLicense(),
        purchaseHelper.isVerificationFailed
    ) { unverifiedPurchase, license, isVerificationFailed ->
        combineStates(unverifiedPurchase, license, isVerificationFailed)
    }

    private fun invokeOnSuccess(doOnSuccess: () -> Unit, state: LicenseState) {
        // The success callback runs only for states other than ActiveLicense: no license, an
        // expired one, or a purchase that is not yet verified.
        if (state !is ActiveLicense) doOnSuccess()
    }

    private fun invokeOnError(doOnError: () -> Unit, e: Throwable) {
        doOnError()
    }

    /**
     * The checks run in order, so an id containing both "platinum" and "plus" maps to the platinum
     * type. For example, "sub_premium_month" maps to PREMIUM's type name, and an id with none of
     * these words maps to an empty string.
     */
    private fun mapProductToLicenseType(productId: String) = when {
        "platinum" in productId -> LicenseType.PLATINUM.typeName
        "premium" in productId -> LicenseType.PREMIUM.typeName
        "plus" in productId -> LicenseType.PLUS.typeName
        else -> ""
    }

    private fun combineStates(
        unverifiedPurchase: Maybe<Purchase>,
        license: Maybe<License>,
        isVerificationFailed: Boolean
    ): LicenseState = when {
        unverifiedPurchase.isNone() && license.isNone() -> NoLicense.INSTANCE
        unverifiedPurchase.isNone() && license.isSome() -> {
            val licenseInfo = license.getOrNull()!!
            if (isLicenseExpired(licenseInfo)) ExpiredLicense(licenseInfo) else {
                ActiveLicense(licenseInfo)
            }
        }
        unverifiedPurchase.isSome() && license.isNone() -> {
            val purchase = unverifiedPurchase.getOrNull()!!
            LicensePurchasedNotVerified(
                isVerificationFailed,
                mapProductToLicenseType(purchase.productId)
            )
        }
        // When a purchase is still pending, a license that already exists wins over it.
        unverifiedPurchase.isSome() && license.isSome() -> ActiveLicense(license.getOrNull()!!)
        else -> NoLicense.INSTANCE
    }

    /**
     * dueDate is compared with the current epoch milliseconds, so a license due exactly now
     * already counts as expired, as does any inactive license.
     */
    private fun isLicenseExpired(licenseInfo: License) =
        !licenseInfo.isActive || licenseInfo.dueDate <= Date().time
}
