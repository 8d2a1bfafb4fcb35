/*
 * Wraps the app's gRPC services behind one class: each public method builds a request lambda for
 * one service stub and hands it to a generic runner. The runner opens a fresh OkHttp channel to
 * the endpoint, attaches a bearer token when one is given, and waits on the stub's Future. The
 * reactive runners, singleRequestOnChannel and completableRequest, build the channel on a shared
 * eight-thread scheduler, map gRPC failures to app exceptions through translateError, may retry,
 * close the channel when done and fail after five minutes. The blocking runner, runRequest, works
 * on the caller's thread and returns a BasicResponse holding either the data or the error message.
 * Each subscription or blocking call builds its own channel, so requests share only the scheduler.
 */
package com.lanbevan.network.backend

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.server_exceptions.DeviceProhibitedException
import com.lanbevan.core.server_exceptions.GiftWasReceivedException
import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.core.server_exceptions.PlusUserSecondLoginException
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.core.server_exceptions.UserHasDataException
import com.lanbevan.core.server_exceptions.UserIdAlreadyUsedException
import com.lanbevan.grpc.AspspsResponse
import com.lanbevan.grpc.AuthTypeMessage
import com.lanbevan.grpc.AuthenticationGrpc
import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.BankAuthType
import com.lanbevan.grpc.BankEnum
import com.lanbevan.grpc.BankNewGrpc
import com.lanbevan.grpc.BanksResponse
import com.lanbevan.grpc.CardDataMessage
import com.lanbevan.grpc.ChangePasswordRequest
import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.QuasaviaGrpc
import com.lanbevan.grpc.QuasaviaPurchaseMessage
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import com.lanbevan.grpc.QuasaviaServerConfigurationMessage
import com.lanbevan.grpc.QuasaviaSubscriptionsMessage
import com.lanbevan.grpc.QuasaviaTokensMessage
import com.lanbevan.grpc.ConfigInfoMessage
import com.lanbevan.grpc.ConfirmAccountImportsRequest
import com.lanbevan.grpc.ConfirmAccountImportsResponse
import com.lanbevan.grpc.CurrencyRequest
import com.lanbevan.grpc.CurrencyResponse
import com.lanbevan.grpc.CurrencyTranslationRequest
import com.lanbevan.grpc.CurrencyTranslationResponse
import com.lanbevan.grpc.EnableBankingGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.EmptyMessage
import com.lanbevan.grpc.GetServerConfigurationRequest
import com.lanbevan.grpc.GooglePurchaseMessage
import com.lanbevan.grpc.HCLogMessage
import com.lanbevan.grpc.HuaweiPurchaseMessage
import com.lanbevan.grpc.LicenseDuration
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.grpc.LicenseType
import com.lanbevan.grpc.LoginRequest
import com.lanbevan.grpc.LoginResponse
import com.lanbevan.grpc.Operation
import com.lanbevan.grpc.OperationsResponse
import com.lanbevan.grpc.PaymentType
import com.lanbevan.grpc.PromoCardsRequest
import com.lanbevan.grpc.PromoCardsResponse
import com.lanbevan.grpc.PromoCodePlatform
import com.lanbevan.grpc.PromoCodeTariffsResponse
import com.lanbevan.grpc.PushMessagingServiceType
import com.lanbevan.grpc.SaveLogMessage
import com.lanbevan.grpc.SbpPaymentState
import com.lanbevan.grpc.SbpPurchaseGrpc
import com.lanbevan.grpc.SbpQrCodeResponseMessage
import com.lanbevan.grpc.SessionWithTemporaryAccountsResponse
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.grpc.SignupResponse
import com.lanbevan.grpc.SmsBillingGetCarrierResponse
import com.lanbevan.grpc.StartAuthorizationRequest
import com.lanbevan.grpc.SubscribeRequest
import com.lanbevan.grpc.TariffsRequest
import com.lanbevan.grpc.TariffsResponse
import com.lanbevan.grpc.WebViewUrls
import com.lanbevan.sync.DataSyncGrpc
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.DataSyncResponse
import com.google.protobuf.StringValue

import com.squareup.okhttp.ConnectionSpec

import app.resources3.Base64Codec
import app.resources3.TypedLookup

import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.StatusRuntimeException
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.AbstractStub

import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers

import app.response.BasicResponse
import app.response.ErrorResponse

/**
 * Holds the endpoint, the interceptors and the decoders shared by every request. Single-returning
 * methods call getToken() when the public method runs, so a Single created before a token change
 * still sends the old token. Completable methods call getToken() on each subscription instead.
 */
class ServerApiWrapper(
    private val endpointRepository: BackendResponse,
    private val interceptors: List<ClientInterceptor>,
    private val getToken: () -> String,
    private val base64: Base64Codec,
    private val serializer: TypedLookup,
) {
    /**
     * Builds a channel at once on the calling thread, for the blocking runRequest path.
     * endpointRepository.message and .code are used as the host and port that forAddress expects.
     * TLS is limited to the MODERN_TLS connection spec, and the inbound size cap is raised to
     * Int.MAX_VALUE so that large replies are not rejected.
     */
    private fun createChannel(): ManagedChannel {
        return OkHttpChannelBuilder.forAddress(endpointRepository.message, endpointRepository.code)
            .connectionSpec(
                ConnectionSpec.Builder(
                    ConnectionSpec.MODERN_TLS,
                ).build(),
            )
            .maxInboundMessageSize(Int.MAX_VALUE)
            .intercept(interceptors)
            .sslSocketFactory(TlsSocketFactory())
            .build()
    }

    /**
     * Has the same configuration as createChannel, but the channel is built only when the Single
     * is subscribed. subscribeOn moves that work, and the request chained after it with flatMap,
     * onto networkScheduler.
     */
    private fun buildChannel2(
    ): Single<ManagedChannel> {
        return Single.fromCallable {
            OkHttpChannelBuilder.forAddress(endpointRepository.message, endpointRepository.code)
                .connectionSpec(
                    ConnectionSpec.Builder(
                        ConnectionSpec.MODERN_TLS,
                    ).build(),
                )
                .maxInboundMessageSize(Int.MAX_VALUE)
                .intercept(interceptors)
                .sslSocketFactory(TlsSocketFactory())
                .build()
        }.subscribeOn(networkScheduler)
    }

    /**
     * @param request lambda that takes one parameter - Stub,and uses it to request application
     */
    private fun <T, S : AbstractStub<S>> singleRequestOnChannel(
        createStub: (Channel) -> S,
        token: String,
        needRetry: Boolean,
        request: (S) -> Future<T>,
    ): Single<T> {

        // The channel is built first, and then the request Single runs inside flatMap on the same
        // networkScheduler thread. There future.get() blocks that thread until the call ends, so
        // with eight threads a ninth concurrent request waits in the pool's queue. The five-minute
        // timeout covers channel creation and the call together, and its TimeoutException is not
        // passed through translateError.
        return buildChannel2()
            .flatMap { channel: ManagedChannel ->

                var single = Single.create<T> { emitter ->
                    var stub = createStub(channel)

                    // An empty token means an unauthenticated call; the Authentication wrappers
                    // pass "" for this. Any other value is attached to the stub as bearer call
                    // credentials.
                    if (token.isNotEmpty()) {
                        stub = stub.withCallCredentials(BearerTokenCallCredentials(token))
                    }

                    // The call starts here, before the cancellable is registered, so the request
                    // is already in flight even if the subscriber has disposed in the meantime.
                    val future: Future<T> = request(stub)
                    // Disposing the Single, including through the outer five-minute timeout,
                    // closes the channel and cancels the pending Future. This releases the blocked
                    // future.get() so it stops holding a scheduler thread. RxJava also runs this
                    // cancellable after onSuccess or onError.
                    emitter.setCancellable {
                        channel.shutdown()
                        future.cancel(true)
                    }
                    try {
                        // The disposed check before the blocking get avoids waiting for a
                        // subscriber that is gone. The check after it avoids emitting into an
                        // emitter that was disposed during a long call.
                        if (!emitter.isDisposed) {
                            val resp = future.get()
                            if (!emitter.isDisposed) {
                                // A null response fails the !! assertion. The resulting
                                // NullPointerException is caught below and delivered as an error,
                                // not as a value.
                                emitter.onSuccess(resp!!)
                            }
                        }
                    } catch (ex: Exception) {
                        // Failures from Future.get arrive wrapped in an ExecutionException whose
                        // cause is the gRPC error. This is why translateError looks at it.cause
                        // rather than at the exception itself.
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
                }.compose(
                    singleErrorTransformer(),
                )
                // Retry is applied after the error transformer, so backoffFunction sees the
                // translated exceptions. Every caller in this class passes needRetry = false.
                if (needRetry)
                    single = single.retryWhen(backoffFunction(3))
                single
                    .doFinally {
                        // Closes the channel once the request Single ends or is disposed. This
                        // also covers the case where createStub or request throws before
                        // setCancellable is reached.
                        channel.shutdown()
                    }
            }
            .timeout(5, TimeUnit.MINUTES, networkScheduler)
    }

    /**
     * Replaces any error of a Single with its translated form, so subscribers see app exceptions
     * such as DeviceProhibitedException instead of raw gRPC errors.
     */
    private fun <T> singleErrorTransformer(
    ): SingleTransformer<T, T> {
        return SingleTransformer { single ->
            single.onErrorResumeNext {
                val trans = translateError(it)
                Single.error(trans)
            }
        }
    }

    /**
     * Completable counterpart of singleErrorTransformer, used by completableRequest.
     */
    private fun completableTransformer(): CompletableTransformer {
        return CompletableTransformer { completable ->
            completable.onErrorResumeNext {
                Completable.error(translateError(it))
            }
        }
    }

    /**
     * Maps a failed call to an app exception by two routes. First it Base64-decodes the gRPC
     * status description of the cause and parses it into Description to read error.name. It also
     * searches the cause's message text for the same names. The first matching branch wins, in the
     * order written: a message naming both PROHIBITED_DEVICE and NO_ACTIVE_LICENSE yields
     * DeviceProhibitedException.
     */
    private fun translateError(it: Throwable): Throwable {
        val cause = it.cause
        // Any failure while decoding or parsing leaves details null, and matching then falls back
        // to the message text. Examples are a description that is not Base64, or a null decode
        // result hitting !!.
        val details: Description? = try {
            val status = if (cause is StatusRuntimeException) {
                cause.status.description
            } else null
            status?.let {
                base64.decodeBase64(it)!!.let {
                    serializer.get(it, Description::class.java)
                }
            }
        } catch (e: Exception) {
            null
        }
        // errorClass stays null when no Description was parsed, and errorMessage is null when the
        // error has no cause. Null values never match, because each contains check is compared
        // against true.
        val errorClass: String? = details?.error?.name
        val errorMessage: String? = cause?.message
        return if (errorClass == "PROHIBITED_DEVICE" ||
            errorMessage?.contains("PROHIBITED_DEVICE") == true
        ) {
            DeviceProhibitedException()
        } else if (errorClass == "PLUS_USER_SECOND_LOGIN" ||
            errorMessage?.contains("PLUS_USER_SECOND_LOGIN") == true
        ) {
            PlusUserSecondLoginException()
        } else if (errorClass == "NO_ACTIVE_LICENSE" ||
            errorMessage?.contains("NO_ACTIVE_LICENSE") == true
        ) {
            // Only this exception carries server data: the last license type from the parsed
            // description. It gets an empty string when the error was matched by message text
            // alone or the field was absent.
            NoActiveLicenseException(details?.error?.lastLicenseType?:"")
        }else if (errorClass == "USER_HAS_DATA" ||
            errorMessage?.contains("USER_HAS_DATA") == true
        ) {
            UserHasDataException()
        }else if (errorClass == "GIFT_WAS_RECEIVED" ||
            errorMessage?.contains("GIFT_WAS_RECEIVED") == true
        ) {
            GiftWasReceivedException()
        }else if (errorClass == "USER_EMAIL_IS_ALREADY_USED" ||
            errorMessage?.contains("USER_EMAIL_IS_ALREADY_USED") == true
        ) {
            UserEmailAlreadyUsed()
        } else if (errorClass == "USER_ID_IS_ALREADY_USED" ||
            errorMessage?.contains("USER_ID_IS_ALREADY_USED") == true
        ) {
            UserIdAlreadyUsedException()
        } else if (cause is UnknownHostException || cause?.cause is UnknownHostException) {
            NetworkConnectionException(it)
        } else {
            // Anything not recognised passes through unchanged, including errors that have no
            // cause.
            it
        }
    }

    /**
     * Blocking variant used by the methods that return BasicResponse. It builds the channel and
     * waits on the Future on the caller's thread. A failure of future.get() is reported as success
     * false with the exception's message. Errors do not go through translateError, and no Rx
     * timeout or retry is added.
     */
    private fun <T, S : AbstractStub<S>> runRequest(
        createStub: (Channel) -> S,
        token: String,
        request: (S) -> Future<T>,
    ): BasicResponse<T> {

        val channel = createChannel()
        var stub = createStub(channel)

        // Same rule as the reactive path: an empty token sends no credentials.
        if (token.isNotEmpty()) {
            stub = stub.withCallCredentials(BearerTokenCallCredentials(token))
        }

        val future = request(stub)
        return try {
            val resp = future.get()
            // On success the response is wrapped with success true and the gRPC reply as data.
            BasicResponse(true, data = resp)
        } catch (ex: Exception) {
            BasicResponse(false, error = ErrorResponse(ex.message))
        } finally {
            // Shuts the channel down after either outcome of future.get().
            channel.shutdown()
        }
    }

    /**
     * Completable counterpart of singleRequestOnChannel, for calls whose reply is ignored:
     * completion only means future.get() returned. It takes needToken instead of a token string
     * and calls getToken() inside Completable.create. The token is therefore read on each
     * subscription, and on each retry, rather than when the public method is called.
     */
    private fun <S : AbstractStub<S>> completableRequest(
        createStub: (Channel) -> S,
        needToken: Boolean,
        needRetry: Boolean,
        request: (S) -> Future<*>,
    ): Completable {
        return buildChannel2()
            .flatMapCompletable { channel ->
                var completable = Completable.create { emitter ->


                    var stub = createStub(channel)

                    // When needToken is false no credentials are attached; the Authentication
                    // helper always passes false.
                    if (needToken) {
                        stub = stub.withCallCredentials(BearerTokenCallCredentials(getToken()))
                    }

                    val future = request(stub)
                    // Same cleanup contract as the Single path: disposal, including through the
                    // five-minute timeout, closes the channel and cancels the Future.
                    emitter.setCancellable {
                        channel.shutdown()
                        future.cancel(true)
                    }
                    try {
                        // Mirrors the disposed checks of the Single path; the value returned by
                        // get is discarded.
                        if (!emitter.isDisposed) {
                            future.get()
                            if (!emitter.isDisposed) {
                                emitter.onComplete()
                            }
                        }
                    } catch (ex: Exception) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
                }.compose(completableTransformer())

                // buildChannel2 sits outside the retried Completable, so retried attempts reuse
                // the channel built for this subscription.
                if (needRetry)
                    completable = completable.retryWhen(backoffFunction(3))
                completable
                    .doFinally {
                        // Closes the channel once the Completable ends or is disposed, also
                        // covering a throw before setCancellable.
                        channel.shutdown()
                    }
            }
            .timeout(5, TimeUnit.MINUTES, networkScheduler)
    }

    /**
     * Reduces the reply to a pair: the first value is webViewURL and the second is
     * successCkSchemeUrl.
     */
    fun getCardDepositUrl(cardId: String): Single<Pair<String, String>> {
        return singleBankNewRequest(
            getToken(),
            false,
            GetCardDepositUrlCall(cardId),
        ).map {
            it.webViewURL to it.successCkSchemeUrl
        }
    }

    /**
     * Blocking login through the Authentication stub, sent with no token on the caller's thread. A
     * failure comes back as a BasicResponse with success false instead of an exception.
     */
    fun loginSuspend(
        email: String,
        password: String,
        needPlus: Boolean,
    ): BasicResponse<LoginResponse> {
        val request = LoginRequest.newBuilder()
            .setEmail(email)
            .setPassword(password)
            .setNeedPlus(needPlus)
            .build()
        return singleAuthenticationRequestTest(
            false,
            LoginSuspendRequest(request),
        )
    }

    /**
     * ignoreElement discards the reply, so the Completable completes on any successful response
     * and fails with the translated error otherwise.
     */
    fun refreshAccData(type: BankEnum): Completable {
        return singleBankNewRequest(
            getToken(),
            false,
            RefreshAccDataRequest(type),
        ).ignoreElement()
    }

    /**
     * Blocking ClientEngine helper. The token is used as given, and an empty one sends no
     * credentials.
     */
    private fun <T> clientEngineRequest(
        token: String,
        request: (ClientEngineGrpc.ClientEngineFutureStub) -> Future<T>,
    ): BasicResponse<T> {
        return runRequest<T, ClientEngineGrpc.ClientEngineFutureStub>(
            ClientEngineRequestLambda, token, request
        )
    }

    private fun completableApplicationRequest(
        needToken: Boolean,
        needRetry: Boolean,
        request: (ApplicationGrpc.ApplicationFutureStub) -> Future<*>,
    ): Completable {
        return completableRequest(
            CompletableApplicationRequestLambda, needToken, needRetry, request
        )
    }

    /**
     * Uses SbpPurchaseGrpc::newStub directly as the stub factory, while the other helpers pass
     * named factory objects.
     */
    private fun <T> sbpPurchaseRequest(
        token: String,
        request: (SbpPurchaseGrpc.SbpPurchaseStub) -> Future<T>,
    ): BasicResponse<T> {
        return runRequest<T, SbpPurchaseGrpc.SbpPurchaseStub>(
            SbpPurchaseGrpc::newStub,
            token, request
        )
    }

    /**
     * Authentication calls sent through the Completable path never carry credentials, because
     * needToken is fixed to false.
     */
    private fun completableAuthenticationRequest(
        needRetry: Boolean,
        request: (AuthenticationGrpc.AuthenticationFutureStub) -> Future<*>,
    ): Completable {
        return completableRequest(
            CompletableAuthenticationRequestLambda, false,
            needRetry,
            request
        )
    }

    private fun completableClientEngineRequest(
        needToken: Boolean,
        needRetry: Boolean,
        request: (ClientEngineGrpc.ClientEngineFutureStub) -> Future<*>,
    ): Completable {
        return completableRequest(
            CompletableClientEngineRequestLambda,
            needToken, needRetry, request
        )
    }

    private fun <T> singleApplicationRequest(
        token: String,
        needRetry: Boolean,
        request: (ApplicationGrpc.ApplicationFutureStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleApplicationRequest, token,
            needRetry, request
        )
    }

    /**
     * Passes an empty token, so every Authentication call through this helper, such as signup, SMS
     * billing and license purchases, is sent without bearer credentials.
     */
    private fun <T> singleAuthenticationRequest(
        needRetry: Boolean,
        request: (AuthenticationGrpc.AuthenticationFutureStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleAuthenticationRequest,
            "", needRetry, request
        )
    }

    /**
     * Blocking Authentication helper used by loginSuspend; like the reactive one, it sends no
     * token.
     */
    private fun <T> singleAuthenticationRequestTest(
        needRetry: Boolean,
        request: (AuthenticationGrpc.AuthenticationFutureStub) -> Future<T>,
    ): BasicResponse<T> {
        return runRequest<T, AuthenticationGrpc.AuthenticationFutureStub>(
            SingleAuthenticationRequestTest,
            "", request
        )
    }

    /**
     * The BankNew Single helper; callers in this class pass getToken() read at call time.
     */
    private fun <T> singleBankNewRequest(
        token: String,
        needRetry: Boolean,
        request: (BankNewGrpc.BankNewStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleBankNewRequest, token,
            needRetry, request
        )
    }

    private fun <T> singleClientEngineRequest(
        token: String,
        needRetry: Boolean,
        request: (ClientEngineGrpc.ClientEngineFutureStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleClientEngineRequest,
            token, needRetry, request
        )
    }

    private fun <T> singleQuasaviaRequest(
        token: String,
        needRetry: Boolean,
        request: (QuasaviaGrpc.QuasaviaFutureStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleQuasaviaRequest,
            token, needRetry, request
        )
    }

    private fun <T> singleEnableBankingClientRequest(
        token: String,
        needRetry: Boolean,
        request: (EnableBankingGrpc.EnableBankingStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleEnableBankingClientRequest,
            token, needRetry, request
        )
    }

    private fun <T> singleSynchronizationRequest(
        token: String,
        needRetry: Boolean,
        request: (DataSyncGrpc.DataSyncStub) -> Future<T>,
    ): Single<T> {
        return singleRequestOnChannel(
            SingleSynchronizationRequest,
            token, needRetry, request
        )
    }

    /**
     * Blocking DataSync helper used by syncSuspend, running on the caller's thread.
     */
    private fun <T> synchronizationRequest(
        token: String,
        needRetry: Boolean,
        request: (DataSyncGrpc.DataSyncStub) -> Future<T>,
    ): BasicResponse<T> {
        return runRequest<T, DataSyncGrpc.DataSyncStub>(
            SynchronizationRequestCall,
            token, request
        )
    }

    private fun <T> applicationRequest(
        token: String,
        request: (ApplicationGrpc.ApplicationFutureStub) -> Future<T>,
    ): BasicResponse<T> {
        return runRequest<T, ApplicationGrpc.ApplicationFutureStub>(
            ApplicationRequestLambda, token, request
        )
    }

    fun cancelSubscription(request: String): Single<Empty> {
        return singleQuasaviaRequest(
            token = getToken(),
            needRetry = false,
            request = CancelSubscriptionLambda(request)
        )
    }

    /**
     * Uses the Completable path, so the token is read from getToken() at subscription, not now.
     */
    fun changePassword(builder: ChangePasswordRequest): Completable {
        return completableApplicationRequest(
            needToken = true,
            needRetry = false,
            request = ChangePasswordLambda(builder)
        )
    }

    /**
     * Sent through the Authentication service without any credentials.
     */
    fun restorePassword(email: String): Completable {
        return completableAuthenticationRequest(
            needRetry = false,
            request = RestorePasswordRequest(email)
        )
    }

    fun saveHomeCreditLog(request: HCLogMessage): Completable {
        return completableClientEngineRequest(
            needToken = true,
            needRetry = false,
            request = SaveHomeCreditLogRequest(request)
        )
    }

    /**
     * Sends the push token with its service type; credentials come from getToken() at
     * subscription.
     */
    fun sendPushToken(
        pushToken: String,
        type: PushMessagingServiceType,
    ): Completable {
        return completableApplicationRequest(
            needToken = true,
            needRetry = false,
            request = SendPushTokenRequest(pushToken, type)
        )
    }

    fun signup(request: SignupMessage): Single<SignupResponse> {
        return singleAuthenticationRequest(
            needRetry = false,
            request = SignupCall(request)
        )
    }

    fun confirmEBAccounts(request: ConfirmAccountImportsRequest): Single<ConfirmAccountImportsResponse> {
        return singleEnableBankingClientRequest(
            token = getToken(),
            needRetry = false,
            request = ConfirmEBAccountsLambda(request)
        )
    }

    fun continue3DSQuasaviaPurchase(
        paRes: String,
        transactionId: Long,
    ): Single<QuasaviaPurchaseResponse> {
        return singleApplicationRequest(
            token = getToken(),
            needRetry = false,
            request = Continue3DSQuasaviaPurchaseLambda(paRes, transactionId)
        )
    }

    fun continue3DSSignup(
        userId: String,
        paRes: String,
        transactionId: Long,
    ): Single<SignupResponse> {
        return singleAuthenticationRequest(
            needRetry = false,
            request = Continue3DSSignupLambda(userId, paRes, transactionId)
        )
    }

    fun createTrialLicense(): Single<LicenseInfo> {
        return singleApplicationRequest(
            token = getToken(),
            needRetry = false,
            request = CreateTrialLicenseLambda
        )
    }

    fun deleteAccount(): Completable {
        return completableApplicationRequest(
            needToken = true,
            needRetry = false,
            request = DeleteAccountLambda
        )
    }

    /**
     * The token argument travels inside the request, while the call itself is authorised with
     * getToken(). The two values are separate.
     */
    fun deleteToken(token: String): Single<Empty> {
        return singleQuasaviaRequest(
            token = getToken(),
            needRetry = false,
            request = DeleteTokenLambda(token)
        )
    }

    fun getBankAuthType(
        type: BankEnum,
        authType: BankAuthType,
    ): Single<AuthTypeMessage> {
        return singleBankNewRequest(
            token = getToken(),
            needRetry = false,
            request = GetBankAuthTypeLambda(type, authType)
        )
    }

    fun getBanks(): Single<BanksResponse> {
        return singleClientEngineRequest(
            token = getToken(),
            needRetry = false,
            request = GetBanksCall
        )
    }

    fun getCardDataById(cardId: String): Single<CardDataMessage> {
        return singleBankNewRequest(
            token = getToken(),
            needRetry = false,
            request = GetCardDataCall(cardId)
        )
    }

    /**
     * Uses the token supplied by the caller rather than getToken(); an empty string sends no
     * credentials.
     */
    fun getClientTariffs(
        request: TariffsRequest,
        token: String,
    ): Single<TariffsResponse> {
        return singleClientEngineRequest(
            token = token,
            needRetry = false,
            request = GetClientTariffsCall(request)
        )
    }

    fun getQuasaviaServerConfiguration(request: GetServerConfigurationRequest): Single<QuasaviaServerConfigurationMessage> {
        return singleQuasaviaRequest(
            token = getToken(),
            needRetry = false,
            request = GetQuasaviaServerConfigurationCall(request)
        )
    }

    /**
     * Reads getToken() at call time and delegates to getConfigInfo.
     */
    fun getConfigInfoForCurrentToken(): Single<ConfigInfoMessage> {
        return getConfigInfo(
            getToken()
        )
    }

    fun getConfigInfo(token: String): Single<ConfigInfoMessage> {
        return singleClientEngineRequest(
            token = token,
            needRetry = false,
            request = GetConfigInfoCall
        )
    }

    /**
     * Blocking form of getConfigInfo; failures come back in the BasicResponse.
     */
    fun getConfigInfoSuspend(token: String): BasicResponse<ConfigInfoMessage> {
        return clientEngineRequest(
            token = token,
            request = GetConfigInfoSuspendCall
        )
    }

    fun smsBillingCancelSubscription(id: Long): Single<Empty> {
        return singleApplicationRequest(
            token = getToken(),
            needRetry = false,
            request = SmsBillingCancelSubscriptionCall(id)
        )
    }

    fun getCurrencies(
        request: CurrencyRequest,
        token: String,
    ): Single<CurrencyResponse> {
        return singleClientEngineRequest(
            token = token,
            needRetry = false,
            request = GetCurrenciesCall(request)
        )
    }

    fun smsBillingCarrierTracking(phoneNumber: String): Single<SmsBillingGetCarrierResponse> {
        return singleAuthenticationRequest(
            needRetry = false,
            request = SmsBillingCarrierTrackingCall(phoneNumber)
        )
    }

    fun getCurrenciesSuspend(
        timestamp: Long,
        token: String,
    ): BasicResponse<CurrencyResponse> {
        return clientEngineRequest(
            token = token,
            request = GetCurrenciesSuspendCall(timestamp)
        )
    }

    /**
     * A null promoCode is turned into an empty string before it reaches SmsBillingInitCall. This
     * Authentication call carries no token.
     */
    fun smsBillingInit(
        phoneNumber: String,
        duration: LicenseDuration,
        promoCode: String?,
        paymentType: PaymentType,
        licenseType: LicenseType,
    ): Single<Empty> {
        return singleAuthenticationRequest(
            needRetry = false,
            request = SmsBillingInitCall(duration, promoCode.orEmpty(), paymentType, phoneNumber, licenseType)
        )
    }

    fun getCurrencyTranslations(
        request: CurrencyTranslationRequest,
        token: String,
    ): Single<CurrencyTranslationResponse> {
        return singleClientEngineRequest(
            token = token,
            needRetry = false,
            request = GetCurrencyTranslationsCall(request)
        )
    }

    fun startEBAuthorization(request: StartAuthorizationRequest): Single<WebViewUrls> {
        return singleEnableBankingClientRequest(
            token = getToken(),
            needRetry = false,
            request = StartEBAuthorizationCall(request)
        )
    }

    /**
     * Blocking call on the caller's thread that sends the language list with the supplied token.
     */
    fun getCurrencyTranslationsSuspend(
        supportedLanguages: List<String>,
        token: String,
    ): BasicResponse<CurrencyTranslationResponse> {
        return clientEngineRequest(
            token = token,
            request = GetCurrencyTranslationsSuspendCall(supportedLanguages)
        )
    }

    fun subscribe(request: SubscribeRequest): Completable {
        return completableAuthenticationRequest(
            needRetry = false,
            request = SubscribeCall(request)
        )
    }

    fun getEBAccounts(request: StringValue): Single<SessionWithTemporaryAccountsResponse> {
        return singleEnableBankingClientRequest(
            token = getToken(),
            needRetry = false,
            request = GetEBAccountsCall(request)
        )
    }

    /**
     * Same as syncWithToken, with the token read from getToken() now.
     */
    fun sync(request: DataSyncRequest): Single<DataSyncResponse> =
        syncWithToken(request, getToken())

    fun getEBAspsps(): Single<AspspsResponse> {
        return singleEnableBankingClientRequest(
            token = getToken(),
            needRetry = false,
            request = GetEBAspspsCall
        )
    }

    fun syncWithToken(request: DataSyncRequest, token: String): Single<DataSyncResponse> {
        return singleSynchronizationRequest(
            token = token,
            needRetry = false,
            request = SyncCall(request)
        )
    }

    fun getLicenseInfo(token: String): Single<LicenseInfo> {
        return singleApplicationRequest(
            token = token,
            needRetry = false,
            request = GetLicenseInfoCall
        )
    }

    /**
     * Defaults to DataSyncRequest.getDefaultInstance(), the protobuf message with every field
     * unset. The call blocks the caller's thread.
     */
    fun syncSuspend(
        request: DataSyncRequest = DataSyncRequest.getDefaultInstance(),
        token: String,
    ): BasicResponse<DataSyncResponse> {
        return synchronizationRequest(
            token = token,
            needRetry = false,
            request = SyncSuspendCall(request)
        )
    }

    fun getLicenseInfoSuspend(token: String): BasicResponse<LicenseInfo> {
        return applicationRequest(
            token = token,
            request = GetLicenseInfoSuspendCall
        )
    }

    fun getPromoCardsList(request: PromoCardsRequest): Single<PromoCardsResponse> {
        return singleClientEngineRequest(
            token = getToken(),
            needRetry = false,
            request = GetPromoCardsListCall(request)
        )
    }

    fun getPromoCodeTariffs(
        platform: PromoCodePlatform,
        promoCode: String,
        locatedCountry: String,
    ): Single<PromoCodeTariffsResponse> {
        return singleClientEngineRequest(
            token = getToken(),
            needRetry = false,
            request = GetPromoCodeTariffsCall(locatedCountry, platform, promoCode)
        )
    }

    /**
     * When token is omitted, the default getToken() is evaluated at call time.
     */
    fun autoCategorizeOperations(
        token: String = getToken(),
        operations: List<Operation>,
    ): Single<OperationsResponse> {
        return singleApplicationRequest(
            token = token,
            needRetry = false,
            request = AutoCategorizeOperationsLambda(operations)
        )
    }

    /**
     * Blocking: runs on the caller's thread and reports failures in the BasicResponse, not as
     * exceptions.
     */
    fun getSbpLink(
        loginName: String,
        subscriptionId: Long,
        email: String
    ): BasicResponse<SbpQrCodeResponseMessage> {
        return sbpPurchaseRequest(
            token = getToken(),
            request = GetSbpLinkCall(loginName, subscriptionId, email)
        )
    }

    fun getSubscriptions(): Single<QuasaviaSubscriptionsMessage> {
        return singleQuasaviaRequest(
            token = getToken(),
            needRetry = false,
            request = GetSubscriptionsRequest
        )
    }

    fun uploadLogMessage(request: SaveLogMessage): Completable {
        return completableApplicationRequest(
            needToken = true,
            needRetry = false,
            request = SaveLogsCall(request)
        )
    }

    fun getTokens(): Single<QuasaviaTokensMessage> {
        return singleQuasaviaRequest(getToken(), false, GetTokensRequest)
    }

    /**
     * The token parameter is not used for authorisation. It is sent inside the error report, with
     * null turned into an empty string, while the call itself carries getToken().
     */
    fun uploadLogs(
        token: String?,
        appInfo: String,
        bankName: String,
        shortError: String,
        fullLog: String,
        updateDbModel: Boolean,
    ): Single<EmptyMessage> {
        return singleClientEngineRequest(
            token = getToken(),
            needRetry = false,
            request = ReportBankImportErrorCall(token.orEmpty(), appInfo, bankName, shortError, fullLog, updateDbModel)
        )
    }

    fun linkLicense(email: String, password: String): Single<LoginResponse> {
        return singleApplicationRequest(
            token = getToken(),
            needRetry = false,
            request = LinkLicenseRequest(email, password)
        )
    }

    /**
     * Blocking, like getSbpLink, and takes the same message type that getSbpLink returns in order
     * to query a payment state.
     */
    fun verifySbpPayment(message: SbpQrCodeResponseMessage): BasicResponse<SbpPaymentState> {
        return sbpPurchaseRequest(
            token = getToken(),
            request = VerifySbpPaymentCall(message)
        )
    }

    fun buyHuaweiLicense(
        email: String,
        purchase: HuaweiPurchaseMessage,
    ): Single<LicenseInfo> {
        return singleAuthenticationRequest(
            needRetry = false,
            request = BuyHuaweiLicenseLambda(email, purchase)
        )
    }

    fun payForCloudpaymentPurchase(quasaviaPurchaseMessage: QuasaviaPurchaseMessage): Single<QuasaviaPurchaseResponse> {
        return singleApplicationRequest(
            getToken(), false,
            PayForCloudpaymentPurchaseRequest(quasaviaPurchaseMessage),
        )
    }

    /**
     *  @throws PlusUserSecondLoginException
     *  @throws DeviceProhibitedException
     */
    fun buyLicense(email: String, purchase: GooglePurchaseMessage): Single<LicenseInfo> {
        // Sent without a token. Besides the documented exceptions, translateError may emit any of
        // its other mapped types or NetworkConnectionException.
        return singleAuthenticationRequest(
            needRetry = false,
            request = BuyLicenseLambda(email, purchase)
        )
    }

    fun buyLicenseForExistingUser(
        email: String,
        message: QuasaviaPurchaseMessage,
    ): Single<QuasaviaPurchaseResponse> {
        return singleAuthenticationRequest(
            false,
            BuyLicenseForExistingUserWithMessageLambda(email, message),
        )
    }

    /**
     * A null password becomes an empty string, while name is passed on as it is, possibly null.
     */
    fun register(email: String, name: String?, password: String?): Single<LoginResponse> {
        return singleApplicationRequest(
            token = getToken(),
            needRetry = false,
            request = RegisterCall(email, password.orEmpty(), name)
        )
    }

    fun buyLicenseForExistingUserWithPaRes(
        email: String,
        paRes: String,
        transactionId: Long,
    ): Single<QuasaviaPurchaseResponse> {
        return singleAuthenticationRequest(
            false,
            BuyLicenseForExistingUserLambda(email, paRes, transactionId),
        )
    }

    fun renewCardById(cardId: String): Single<Empty> {
        return singleBankNewRequest(
            token = getToken(),
            needRetry = false,
            request = RenewCardByIdRequest(cardId)
        )
    }

    /**
     * Eight threads shared by every reactive request of this instance; each call in flight holds
     * one thread while blocked in future.get(). It is declared last but is initialised during
     * construction, so it is ready before any public method can reach buildChannel2.
     */
    private val networkScheduler = Schedulers.from(
        Executors.newFixedThreadPool(
            8
        )
    )

    companion object {
    }
}
