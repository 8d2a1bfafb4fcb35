package quasavia

import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.grpc.QuasaviaSubscription
import com.lanbevan.grpc.QuasaviaToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Card payments through the backend (com.lanbevan.injector.utils.QuasaviaRepositoryImpl): the payment
 * configuration, paying with a card cryptogram or a saved token, 3-D Secure completion, and the saved
 * cards and subscriptions.
 */
interface CloudpaymentPurchaseUseCase {
    fun getAdditionalDiscount(): Single<Double>

    fun payForCryptogram(
        source: String?,
        priceId: Long,
        cardCryptogramPacket: String,
        name: String,
        cryptogramSource: CryptogramSource,
    ): Single<PayForCloudpaymentPurchaseResult>

    fun getPublicId(): Single<String>

    fun payForToken(source: String?, priceId: Long, tokenId: String): Single<PayForCloudpaymentPurchaseResult>

    fun buyLicense(
        email: String,
        source: String?,
        priceId: Long,
        cardCryptogramPacket: String,
        name: String,
        cryptogramSource: CryptogramSource,
    ): Single<PayForCloudpaymentPurchaseResult>

    fun continuePayment(paRes: String, priceId: Long): Single<PayForCloudpaymentPurchaseResult>

    fun deleteToken(token: String): Single<List<QuasaviaToken>>

    fun cancelSubscription(request: String): Single<List<QuasaviaSubscription>>

    fun updateAll(): Completable

    fun completeLicensePurchase(email: String, paRes: String, priceId: Long): Single<PayForCloudpaymentPurchaseResult>

    fun getTokens(): Observable<List<QuasaviaToken>>

    fun getSubscriptions(): Observable<List<QuasaviaSubscription>>
}
