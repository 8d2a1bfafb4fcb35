/*
 * Registers the local user on the server, optionally with a Google or card purchase, and stores
 * the returned token. Each public method first reads the stored user through requireUser. It then
 * builds or sends a signup request through serverApiWrapper and passes the response through
 * storeToken. The card flows also copy the given email into the user and profile logins when
 * signup succeeds. tokenHolder holds the shared state, and an empty token is what makes
 * signupIfNeeded register.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import quasavia.QuasaviaPurchaseHelper
import quasavia.PayForCloudpaymentPurchaseResult
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.Purchase
import com.lanbevan.domain.utils.LocaleLanguageProvider
import com.lanbevan.grpc.QuasaviaPurchaseMessage
import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.grpc.GooglePurchaseMessage
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.grpc.SignupResponse
import com.lanbevan.network.backend.ServerApiWrapper

class SignupUseCase(
    private val serverApiWrapper: ServerApiWrapper,
    private val userDAO: UserDAO,
    private val languageHelper: LocaleLanguageProvider,
    private val tokenHolder: TokenHolder,
    private val updateUserAction: UpdateUserAction,
    private val updateProfileAction: UpdateProfileAction,
    private val licenseManager: LicenseManager,
    private val cloudpaymentPurchaseHelper: QuasaviaPurchaseHelper,
) {

    fun signupIfNeeded(): Completable {
        // fromCallable reads the token at subscription time, not when the Completable is built, so
        // each subscription checks it again; the license info returned by the signup is discarded.
        return Single.fromCallable { tokenHolder.token.isEmpty() }
            .flatMapCompletable { shouldSignup ->
                if (shouldSignup) {
                    signupWithPurchase().ignoreElement()
                } else {
                    Completable.complete()
                }
            }
    }

    fun signupSafely(): Completable {
        // Any error, including a missing user or a failed request, becomes normal completion.
        return signupIfNeeded().onErrorComplete()
    }

    fun confirmSignupWithPaRes(
        userEmail: String,
        paRes: String,
        priceId: Long,
    ): Single<PayForCloudpaymentPurchaseResult> {
        // Fails with IllegalArgumentException before any network call if no user is stored.
        return Single.fromCallable { requireUser() }
            .flatMap { user ->
                val result = serverApiWrapper.continue3DSSignup(user.id, paRes, priceId)
                chainSignup(result, user, userEmail)
            }

            .map { response -> PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, signupResponse = response) }
    }

    fun signupWithCryptogram(
        userEmail: String,
        androidId: String?,
        priceId: Long,
        cardCryptogramPacket: String,
        cryptogramSource: CryptogramSource,
        name: String,
    ): Single<PayForCloudpaymentPurchaseResult> {

        return Single.fromCallable { requireUser() }// UserEntity
            .flatMap { user ->

                val quasaviaMessage = cloudpaymentPurchaseHelper
                    .buildCryptogramPurchase(androidId, priceId, cardCryptogramPacket, name, cryptogramSource)

                // Both callers of buildSignupMessage pass this literal, so the request is always
                // marked as a fake user.
                val result = buildSignupMessage(
                    user,
                    "fake_password",
                    userEmail = userEmail,
                    cpMessage = quasaviaMessage
                )
                    .let { message -> serverApiWrapper.signup(message) }

                chainSignup(result, user, userEmail)
            }

            .map { response -> PayForCloudpaymentPurchaseResult.fromResponses(licenseManager, signupResponse = response) }
    }

    /**
     * signupIfNeeded calls this with no purchase, so that path sends no purchase info; the token
     * is stored inside map before the license info is emitted.
     */
    private fun signupWithPurchase(purchase: Purchase? = null): Single<LicenseInfo> {

        return Single.fromCallable { requireUser() }// UserEntity
            .flatMap { user: UserEntity ->

                val serverResponse =
                    buildSignupMessage(user, "fake_password", purchase)
                        .let { message -> serverApiWrapper.signup(message) }

                serverResponse.map { response ->
                    storeToken(user.id, response)
                    response.licenseInfo
                }
            }
    }

    private fun chainSignup(
        result: Single<SignupResponse>,
        user: UserEntity,
        userEmail: String,
    ): Single<SignupResponse> {
        // The token is stored before the login updates run. On a failed signup the response is
        // passed on unchanged for the caller to inspect.
        return result.flatMap { response ->
            storeToken(user.id, response)

            if (SignupResponseKt.isSignupSuccessful(response)) {
                // mergeDelayError runs both login updates and waits for both before reporting any
                // error, so one failure does not cancel the other.
                listOf(
                    updateUserAction.updateLogin(user.id, userEmail),
                    updateProfileAction.updateLogin(user.id, userEmail)
                )
                    .let { Completable.mergeDelayError(it) }
                    .toSingleDefault(response)
            } else {
                Single.just(response)
            }
        }
    }

    private fun storeToken(userId: String, signupResponse: SignupResponse) {
        // The token is saved before the id check, so on a mismatch the token stays saved and the
        // stream fails with IllegalStateException.
        if (SignupResponseKt.isSignupSuccessful(signupResponse)) {
            val token = signupResponse.loginResponse.token
            tokenHolder.saveToken(token)
            check(userId == signupResponse.loginResponse.userId) {
                "SignupUseAction :: local userId and signup returned id are different"
            }
        }
    }

    private fun requireUser(): UserEntity {
        // Takes the first row the DAO lists; when several users exist, the others are ignored.
        return requireNotNull(
            userDAO.list().firstOrNull()
        ) {
            "No users found. First create a user"
        }
    }

    private fun buildSignupMessage(
        entity: UserEntity,
        password: String,
        purchase: Purchase? = null,
        userEmail: String? = null,
        cpMessage: QuasaviaPurchaseMessage? = null,
    ): SignupMessage {
        return SignupMessage.newBuilder()
            .setUserId(entity.id)
            .setUserEmail(userEmail.takeIf { it.isNullOrBlank().not() } ?: entity.loginName)
            .setPassword(password)
            .setNickName(entity.loginName)
            .setCurrency(entity.currency)
            .setIsFakeUser(password == "fake_password")
            .setLanguage(languageHelper.getLanguageCode())
            .let { builder ->
                purchase?.let {
                    // Google purchase info is set only when a purchase is given. The Quasavia
                    // block below follows the same rule, and both can be set together.
                    builder.setGooglePurchaseInfo(
                        GooglePurchaseMessage.newBuilder()
                            .setOrderId2(it.orderId)
                            .setProductId2(it.productId)
                            .setPurchaseToken2(it.purchaseToken)
                            .setSource3(it.source)
                            .build()
                    )
                } ?: builder
            }
            .let { builder ->
                cpMessage?.let { cloudp -> builder.setQuasaviaPurchaseInfo(cloudp) } ?: builder
            }
            .build()
    }
}
