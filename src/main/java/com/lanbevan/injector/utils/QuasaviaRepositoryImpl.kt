/*
 * Carries out card payments and keeps the user's saved tokens and subscriptions in sync with the
 * server through ServerApiWrapper. Payment calls build a purchase message with the
 * QuasaviaPurchaseHelper and turn each server reply into a PayForCloudpaymentPurchaseResult with
 * the LicenseManager. Token and subscription lists are fetched on demand and cached in
 * BehaviorSubjects, which getTokens and getSubscriptions expose. Until a fetch runs (updateAll, a
 * delete or a cancel), those streams hold only an empty list.
 */
package com.lanbevan.injector.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import quasavia.CloudpaymentPurchaseUseCase
import quasavia.QuasaviaPurchaseHelper
import quasavia.PayForCloudpaymentPurchaseResult
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.grpc.QuasaviaSubscription
import com.lanbevan.grpc.QuasaviaToken
import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.grpc.GetServerConfigurationRequest
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.subjects.BehaviorSubject

class QuasaviaRepositoryImpl(
  private val apiWrapper: ServerApiWrapper,
  private val licenseManager: LicenseManager,
  private val purchaseHelper: QuasaviaPurchaseHelper,
  private val localData: LocalData,
) : CloudpaymentPurchaseUseCase {

  /**
   * Seeded with an empty list so a new subscriber gets a value at once, before any fetch finishes.
   */
  private val subscriptionsSubject = BehaviorSubject.createDefault(emptyList<QuasaviaSubscription>())
  private val tokensSubject = BehaviorSubject.createDefault(emptyList<QuasaviaToken>())
  private val subscriptionsOrEmpty = subscriptionsSubject.onErrorReturnItem(emptyList())
  private val tokensOrEmpty = tokensSubject.onErrorReturnItem(emptyList())

  fun updateSubscriptions(): Single<List<QuasaviaSubscription>> {
    return apiWrapper.getSubscriptions()
      .map {
        it.quasaviaSubscriptionList
      }
      .onErrorResumeNext {
        Single.just(emptyList())
      }
      .doOnSuccess(subscriptionsSubject::onNext)
  }

  fun updateTokens(): Single<List<QuasaviaToken>> {
    return apiWrapper.getTokens()
      .map {
        it.quasaviaTokensList
      }
      .onErrorResumeNext {
        Single.just(emptyList())
      }
      .doOnSuccess(tokensSubject::onNext)
  }

  override fun getAdditionalDiscount(): Single<Double> {
    return apiWrapper
      .getQuasaviaServerConfiguration(
        GetServerConfigurationRequest.newBuilder().setUserId2(localData.userId).build()
      )
      .map {
        it.additionalDiscount
      }
      .onErrorResumeNext {
        // When the configuration request fails, the discount falls back to 1.0 instead of failing
        // the Single.
        Single.just(1.0)
      }
  }

  override fun payForCryptogram(
    source: String?,
    priceId: Long,
    cardCryptogramPacket: String,
    name: String,
    cryptogramSource: CryptogramSource,
  ): Single<PayForCloudpaymentPurchaseResult> {
    // The purchase message is built when this method is called, not when the Single is subscribed,
    // so any work the helper does runs on the caller's thread.
    return apiWrapper
      .payForCloudpaymentPurchase(
        purchaseHelper.buildCryptogramPurchase(
          source,
          priceId,
          cardCryptogramPacket,
          name,
          cryptogramSource,
        )
      )
      .map {
        PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, it)
      }
  }

  /**
   * Unlike getAdditionalDiscount, a failure here is not replaced and reaches the subscriber.
   */
  override fun getPublicId(): Single<String> {
    return apiWrapper
      .getQuasaviaServerConfiguration(
        GetServerConfigurationRequest.newBuilder().setUserId2(localData.userId).build()
      )
      .map {
        it.publicId
      }
  }

  override fun payForToken(
    source: String?,
    priceId: Long,
    tokenId: String,
  ): Single<PayForCloudpaymentPurchaseResult> {
    return apiWrapper
      .payForCloudpaymentPurchase(purchaseHelper.buildTokenPurchase(source, priceId, tokenId))
      .map { PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, it) }
  }

  override fun buyLicense(
    email: String,
    source: String?,
    priceId: Long,
    cardCryptogramPacket: String,
    name: String,
    cryptogramSource: CryptogramSource,
  ): Single<PayForCloudpaymentPurchaseResult> {
    return apiWrapper
      .buyLicenseForExistingUser(
        email,
        purchaseHelper.buildCryptogramPurchase(
          source,
          priceId,
          cardCryptogramPacket,
          name,
          cryptogramSource,
        )
      )
      .map {
        PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, it)
      }
  }

  override fun continuePayment(paRes: String, priceId: Long): Single<PayForCloudpaymentPurchaseResult> {
    return apiWrapper
      .continue3DSQuasaviaPurchase(paRes, priceId)
      .map { PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, it) }
  }

  override fun deleteToken(token: String): Single<List<QuasaviaToken>> {
    // After the server deletes the token, the list is fetched again, so both the result and the
    // cached stream show the server's state. A failed delete skips the refresh.
    return apiWrapper.deleteToken(token).flatMap { updateTokens() }
  }

  override fun cancelSubscription(request: String): Single<List<QuasaviaSubscription>> {
    return apiWrapper.cancelSubscription(request).flatMap { updateSubscriptions() }
  }

  override fun updateAll(): Completable {
    // Runs the two fetches one after the other. Because each fetch turns its errors into an empty
    // list, a failed subscription fetch does not stop the token fetch.
    return updateSubscriptions()
      .flatMap { updateTokens() }
      .ignoreElement()
  }

  override fun completeLicensePurchase(
    email: String,
    paRes: String,
    priceId: Long,
  ): Single<PayForCloudpaymentPurchaseResult> {
    return apiWrapper
      .buyLicenseForExistingUserWithPaRes(email, paRes, priceId)
      .map { PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, it) }
  }

  override fun getTokens(): Observable<List<QuasaviaToken>> = tokensOrEmpty

  override fun getSubscriptions(): Observable<List<QuasaviaSubscription>> {
    return subscriptionsOrEmpty
  }

}
