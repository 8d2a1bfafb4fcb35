/*
 * Runs a bank-account refresh as a cold RxJava Observable of Status2 and sends the import engine's
 * outcome to storage, transaction saving, dialogs and analytics. tryUpdateBankImport wraps
 * emitBankImportResult, which reads the stored auth preferences and login, emits Loading and
 * passes callbacks to BankImportAction.startImport. Results come back through onCompletion or the
 * doOnLoadData handler. Both store connect data, then either save transactions or show error
 * dialogs, report analytics, and end the stream through emitAndComplete. Failed log uploads use
 * the shared sendLogsCount, so the first failure offers a retry and the next one shows a
 * connection-failed dialog.
 */
package com.lanbevan.bankimport.domain

import android.content.Context
import android.webkit.WebView
import app.bank.icon.isBankingEnabled
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.SecurityCodeResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.BankImportErrorType
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountBankInfoProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportQaLogger
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.bank_import.isNativeMethod
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.grpc.EmptyMessage
import com.lanbevan.imports.lib.model.BankImportCache
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.contract.CustomWebView
import com.lanbevan.network.backend.ServerApiWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import bank.ui.BankTheme
import account.bubbles.Status2
import app.model.User
import app.resources3.Log2
import app.resources3.isNotNullOrEmpty

/**
 * Holds no per-refresh state of its own: each refresh's emitter and AnalyticsBundle are passed
 * down through the helpers, and sendLogsCount is the only mutable field.
 */
class BankImportInteractor(
    private val context: Context,
    private val api: ServerApiWrapper,
    private val bankImportRouter: BankImportRouter,
    private val saveTransactionsInteractor: BankImportSaver,
    private val analytics: AnalyticsController,
    private val internetCheck: PermissionState,
    private val localData: LocalData,
    private val connectStorageContract: BankImportStorage,
    private val getCurrentUserAction: GetCurrentUserAction,
    private val bankImportAction: BankImportAction,
    private val accountEBBankAction: AccountBankInfoProvider,
    private val logUseCase: BankLogUploader,
) {

    /** Rethrows the error when [AppState] has its flag set, otherwise logs it. */
    private object ErrorLogger {
        /**
         * Used as the subscribe error handler in uploadLogs, so a rethrow here goes to RxJava's
         * global error handling rather than back to the caller of uploadLogs.
         */
        fun logError(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else Log2.error(e)
        }
    }

    /**
     * Body of [tryUpdateBankImport]: emits [Status2.Idle] and completes when the bank has no usable stored
     * auth data, otherwise emits [Status2.Loading] and starts the import.
     */
    private fun emitBankImportResult(
        bankId: String?,
        externalId: String?,
        ck3AccountId: String,
        analyticsBundle: AnalyticsBundle,
        autoUpdate: Boolean,
        emitter: ObservableEmitter<Status2>,
    ) {
        // An unsupported bank ends the stream here with Idle before anything else is emitted.
        if (bankImportAction.isUnsupportedBank(bankId)) {
            if (!emitter.isDisposed) {
                emitter.onNext(Status2.Idle)
                emitter.onComplete()
            }
            return
        }
        // proceed is true only when startImport was actually called; both false branches fall
        // through to the Idle-and-complete step at the end.
        val proceed =
            if (bankId.isNotNullOrEmpty() && externalId.isNotNullOrEmpty()) {
                // May copy the bank-level preference map under the account key as a side effect,
                // so later reads by account id find it directly.
                val authPrefs = loadAuthPrefs(ck3AccountId, bankId)
                val login = resolveStoredLogin(ck3AccountId, bankId, authPrefs)
                // The VTB bank id is accepted with an empty login, while every other bank needs a
                // non-empty stored login; for any bank the preference map must also be non-empty.
                val hasValidAuth = bankId == BankID.VTB.type || login.isNotEmpty()
                if (hasValidAuth && authPrefs.isNotEmpty()) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(Status2.Loading)
                    }
                    // Throwing here happens inside Observable.create, which RxJava turns into
                    // onError on this stream, so a bank missing from the supported list ends the
                    // refresh with an error rather than Idle.
                    val bankScript = bankImportAction.getSupportedRuBanks()
                        .firstOrNull { it.id == bankId }
                        ?.bankScript
                        ?: error("bankScript can not be null")
                    val codeConfirmationParams = bankImportRouter.createCodeConfirmation()
                    // Given to the engine as the old-style WebView hook; it does nothing with the
                    // view.
                    val creationAction: (CustomWebView) -> Unit = { }
                    // Once the newer engine attaches its WebView, a manual refresh opens the
                    // overlay, and the stream ends at once. Because a create emitter reports
                    // disposed after completing, later emitAndComplete calls from the result
                    // handlers emit nothing.
                    val attachAction: (WebView) -> Unit = {
                        if (!autoUpdate) bankImportRouter.openBankImportOverlay(bankId ?: "", ck3AccountId, externalId)
                        emitAndComplete(emitter)
                    }
                    // both ids were checked above; the assertions make them non-null for the callbacks below
                    bankId!!
                    externalId!!
                    val showSMSCode: (SecurityCodeInfo, (SecurityCodeResult) -> Unit) -> Unit =
                        { codeInfo, codeResult ->
                            showSmsCodeDialog(codeInfo) { code -> codeResult(SecurityCodeResult.Code(code)) }
                        }
                    // Caches the result, stores the connect data and routes both branches into the
                    // success/failure handlers, forwarding the import logs.
                    val onComplete: (BankImportResult) -> Unit = { result ->
                        when (result) {
                            is BankImportResult.Success -> {
                                // The handle is cached under the bank id, not the account id.
                                val handle = bankImportAction.toBankImportResult(result.data)
                                BankImportCache.setResult(bankId, CancelableResult.Success(handle))
                                // With an empty account id, connect data is keyed by the bank id;
                                // for example, "" with bank "x" stores under the key resolved from
                                // bank "x"'s preferences.
                                val accountKey = if (ck3AccountId.isEmpty()) bankId else ck3AccountId
                                storeConnectData(accountKey, bankId, result.data.connectData)
                                // Saving transactions runs on the IO dispatcher, so this callback
                                // returns at once and the log save below does not wait for it.
                                GlobalScope.launch(Dispatchers.IO) {
                                    handleSuccess(ck3AccountId, bankId, externalId, emitter, analyticsBundle)
                                }
                                logUseCase.saveBankLog(bankId, result.data.logs)
                            }

                            is BankImportResult.Failure -> {
                                // Both the failure and its logs are forwarded: the logs go to the
                                // upload dialog here and are saved locally just after.
                                handleErrorFromNewSdk(
                                    bankId = bankId,
                                    emitter = emitter,
                                    analyticsBundle = analyticsBundle,
                                    errorMsg = result.error.message,
                                    logs = result.error.logs,
                                    errorType = result.error.type,
                                )
                                logUseCase.saveBankLog(bankId, result.error.logs)
                            }

                            // A cancel ends the stream with Failed and stores nothing.
                            BankImportResult.Canceled -> emitAndComplete(emitter)
                        }
                    }
                    // Both completion hooks are handed over: completion takes the engine's
                    // CancelableResult and doOnLoadData takes a BankImportResult, and either one
                    // can end the stream.
                    bankImportAction.startImport(
                        context = context,
                        codeConfirmation = codeConfirmationParams,
                        doWithWebViewOld = creationAction,
                        doWithWebViewNew = attachAction,
                        bankId = bankId,
                        bankScript = bankScript,
                        preferences = authPrefs,
                        connectData = login,
                        completion = onCompletion(bankId, ck3AccountId, externalId, analyticsBundle, emitter),
                        doOnRequestCode = showSMSCode,
                        doOnLoadData = onComplete,
                        bankImportMethods = localData.bankImportMethodsValue.loadValue(),
                        sberAuthParamsSource = localData.sberAuthParamsSourceValue.loadValue(),
                    )
                    // Runs after startImport returns, logging the import methods map as loaded at
                    // that moment.
                    BankImportQaLogger.logRefreshEngine(bankId, localData.bankImportMethodsValue.loadValue())
                    true
                } else {
                    false
                }
            } else {
                false
            }
        if (!proceed && !emitter.isDisposed) {
            emitter.onNext(Status2.Idle)
            emitter.onComplete()
        }
    }

    /**
     * Counts upload attempts since the last reset. It goes up in sendLogs and drops back to 0
     * after a successful upload or after a second failure in onUploadLogsError.
     */
    private var sendLogsCount = 0

    private fun sendLogs(
        email: String,
        bankId: String,
        errMsg: String,
        logs: String,
        nativeSdkCode: Boolean,
    ): Observable<EmptyMessage> {
        // Incremented before the request is built, so onUploadLogsError sees 1 on the first failed
        // attempt.
        sendLogsCount++
        return api.uploadLogs(
            email,
            "android 0.9.18.3.274",
            bankId,
            errMsg,
            logs,
            nativeSdkCode,
        ).observeOn(io.reactivex.schedulers.Schedulers.io()).toObservable()
    }

    /**
     * The native flag is true only when a method is stored for this bank id and that method
     * reports isNativeMethod; a bank with no entry sends false.
     */
    private fun uploadLogsAfterUser(
        bankId: String,
        errMsg: String,
        logs: String,
        user: User
    ): ObservableSource<EmptyMessage> {
        val email = user.email
        val authPrefs = localData.bankImportMethodsValue.loadValue()
        val method = authPrefs[bankId]
        val isNativeMethod = method != null && method.isNativeMethod()
        return sendLogs(email, bankId, errMsg, logs, isNativeMethod)
    }

    /**
     * Worked case: the first upload fails with count 1, so a retry dialog calls uploadLogs again.
     * That retry fails with count 2, which resets the count to 0 and shows the connection-failed
     * dialog.
     */
    private fun onUploadLogsError(bankId: String, errMsg: String, logs: String, e: Throwable) {
        if (sendLogsCount == 1) {
            bankImportRouter.postOperationsLogErrorDialog {
                uploadLogs(bankId, errMsg, logs)
            }
        } else {
            sendLogsCount = 0
            bankImportRouter.postConnectionFailedDialog()
        }
    }

    /**
     * Emits Failed and completes only while the subscriber is still attached; on a disposed
     * emitter it does nothing.
     */
    private fun emitAndComplete(emitter: ObservableEmitter<Status2>) {
        if (!emitter.isDisposed) {
            emitter.onNext(Status2.Failed)
            emitter.onComplete()
        }
    }

    /**
     * The account key is tried first, then the bank key. Example: account "a1" has no map and bank
     * "b" has one, so b's map is returned and also written under "a1". If both are empty, an empty
     * map is written under "a1".
     */
    private fun loadAuthPrefs(ck3AccountId: String, bankId: String?): Map<String, String> {
        var prefs = connectStorageContract.getStringMap(ck3AccountId)
        if (prefs.isEmpty() && bankId != null) {
            prefs = connectStorageContract.getStringMap(bankId)
            connectStorageContract.putStringMap(ck3AccountId, prefs)
        }
        return prefs
    }

    /**
     * The key comes from the preferences, falling back to the account id. If no login is stored
     * there, the value stored under the bank id is used and copied to that key, even when it is
     * empty too.
     */
    private fun resolveStoredLogin(
        ck3AccountId: String,
        bankId: String?,
        authPrefs: Map<String, String>,
    ): String {
        val authKey = resolveAuthKey(authPrefs, ck3AccountId)
        var login = connectStorageContract.getStoredValue(authKey)
        if (login.isEmpty() && bankId != null) {
            login = connectStorageContract.getStoredValue(bankId)
            connectStorageContract.putString(authKey, login)
        }
        return login
    }

    /**
     * Records the message and error type in the shared bundle before reporting, so the sync-failed
     * event carries both. The privacy dialog's action reuses this error's logs for uploadLogs.
     * Both branches end the stream.
     */
    private fun handleErrorFromNewSdk(
        bankId: String,
        emitter: ObservableEmitter<Status2>,
        analyticsBundle: AnalyticsBundle,
        errorMsg: String,
        logs: String,
        errorType: BankImportErrorType?,
    ) {
        if (internetCheck.isDenied()) {
            bankImportRouter.postOperationsLogPrivacyDialog(errorMsg) { uploadLogs(bankId, errorMsg, logs) }
            analyticsBundle.error = errorMsg
            analyticsBundle.errorType = errorType
            reportSyncFailed(analyticsBundle)
        } else {
            bankImportRouter.postCheckConnectionDialog()
        }
        emitAndComplete(emitter)
    }

    /**
     * Works the same way as handleErrorFromNewSdk, except that errorType defaults to null, so the
     * event carries no error or auth type unless one is passed.
     */
    private fun handleErrorFromOldSdk(
        bankId: String,
        emitter: ObservableEmitter<Status2>,
        analyticsBundle: AnalyticsBundle,
        errorMsg: String,
        logs: String,
        errorType: BankImportErrorType? = null,
    ) {
        if (internetCheck.isDenied()) {
            bankImportRouter.postOperationsLogPrivacyDialog(errorMsg) { uploadLogs(bankId, errorMsg, logs) }
            analyticsBundle.error = errorMsg
            analyticsBundle.errorType = errorType
            reportSyncFailed(analyticsBundle)
        } else {
            bankImportRouter.postCheckConnectionDialog()
        }
        emitAndComplete(emitter)
    }

    /**
     * Called both from a coroutine on IO and directly from onCompletion. The stream ends and
     * success is reported only after saveImportedTransactions returns, and its callback posts the
     * imported-transactions message.
     */
    private fun handleSuccess(
        ck3AccountId: String,
        bankId: String,
        externalId: String,
        emitter: ObservableEmitter<Status2>,
        analyticsBundle: AnalyticsBundle,
    ) {
        saveTransactionsInteractor.saveImportedTransactions(
            bankId,
            externalId,
            ck3AccountId
        ) { bankImportRouter.postImportedTransactionsMessage(it) }
        emitAndComplete(emitter)
        reportSyncSuccess(analyticsBundle)
    }

    private fun sendAnalyticsEvent(name: EventName, analyticsBundle: AnalyticsBundle) {
        // These four parameters are always sent; a null bank is reported as Value.NONE.value.
        val props = mutableListOf(
            Param.CARD to analyticsBundle.cardName,
            Param.IMPORT to analyticsBundle.`import`,
            Param.BANK to (analyticsBundle.bank ?: Value.NONE.value),
            Param.METHOD to analyticsBundle.method,
        )
        // Each optional parameter is added only when its value is non-null, so the event's
        // parameter list varies between calls.
        analyticsBundle.error?.let { props.add(Param.ERROR to it) }
        // One error type adds two parameters, its description and its auth type.
        analyticsBundle.errorType?.let {
            props.add(Param.ERROR_TYPE to it.description)
            props.add(Param.AUTH_TYPE to it.authType.type)
        }
        analyticsBundle.sberScriptVersion?.let { props.add(Param.SBER_SCRIPT_VERSION to it) }
        // The bank id adds the engine and type names as BankImportAction reports them at send
        // time.
        analyticsBundle.bank?.let {
            props.add(Param.IMPORT_ENGINE to bankImportAction.getImportMethod(it))
            props.add(Param.IMPORT_TYPE to bankImportAction.getImportMethodName(it))
        }
        analyticsBundle.source?.let { props.add(Param.SOURCE to it) }
        analytics.track(AnalyticsEvent(name, props))
    }

    /**
     * The key is resolved from the account's preferences, or from the bank's when the account has
     * none, with the account id as the fallback key.
     */
    fun storeConnectData(ck3AccountId: String, bankId: String, connectData: String?) {
        connectStorageContract.getStringMap(ck3AccountId).let { prefs ->
            val authKey = resolveAuthKey(
                if (prefs.isEmpty()) connectStorageContract.getStringMap(bankId) else prefs,
                ck3AccountId
            )
            connectStorageContract.putString(authKey, connectData)
        }
    }

    /**
     * doOnError runs before the subscriber's error handler, so the dialog logic sees the failure
     * first, and ErrorLogger then rethrows or logs it.
     */
    fun uploadLogs(bankId: String, errMsg: String, logs: String) {
        getCurrentUserAction.observeUser()
            .flatMap { user -> uploadLogsAfterUser(bankId, errMsg, logs, user) }
            .doOnError { error -> onUploadLogsError(bankId, errMsg, logs, error) }
            .subscribe({ sendLogsCount = 0 }, { ErrorLogger.logError(it) })
    }

    /**
     * Priority is login, then cardNumber, then phoneNumber, with empty strings counted as missing.
     * Example: {"login": "", "cardNumber": "c", "phoneNumber": "p"} gives "c"; a map with none of
     * the three gives defaultValue.
     */
    fun resolveAuthKey(authPrefs: Map<String, String>, defaultValue: String = ""): String =
        with(Triple(authPrefs["login"], authPrefs["cardNumber"], authPrefs["phoneNumber"])) {
            if (first.isNullOrEmpty() && second.isNullOrEmpty() && third.isNullOrEmpty()) {
                defaultValue
            } else if (first.isNullOrEmpty() && second.isNullOrEmpty()) {
                third ?: ""
            } else if (first.isNullOrEmpty()) {
                second ?: ""
            } else {
                first ?: ""
            }
        }

    /**
     * A banking-enabled id is checked first and resolved through the account provider by account
     * id; any other non-null id uses its theme string resource, and null gives null.
     */
    fun getBankName(accountId: String, bankId: String?): String? = when {
        bankId.isBankingEnabled() -> accountEBBankAction.getBankName(accountId)
        bankId != null -> context.getString(with(BankTheme) { bankId.bankNameRes() })
        else -> null
    }

    /**
     * An empty code is dropped, so registerAndLoadData is never called for it.
     */
    private fun showSmsCodeDialog(
        info: SecurityCodeInfo,
        registerAndLoadData: (String) -> Unit,
    ) = bankImportRouter.postSecurityCodeDialog(info) { smsCode ->
        if (smsCode.isNotEmpty()) registerAndLoadData(smsCode)
    }

    /**
     * error and errorType are mutable because the error handlers fill them in on the caller's
     * bundle just before reporting.
     */
    data class AnalyticsBundle(
        val cardName: String, val `import`: String, val bank: String?,
        val method: String,
        var error: String? = null, var errorType: BankImportErrorType? = null, val sberScriptVersion: String? = null,
        val source: String? = null
    )

    /**
     * Cold: each subscription runs emitBankImportResult again and so may start a new import.
     */
    fun tryUpdateBankImport(
        ck3AccountId: String, bankId: String?, externalId: String?,
        analyticsBundle: AnalyticsBundle, autoUpdate: Boolean = false,
    ): Observable<Status2> = Observable.create { emitter ->
        emitBankImportResult(bankId, externalId, ck3AccountId, analyticsBundle, autoUpdate, emitter)
    }

    /**
     * A null bank account id gives "accountId:" before hashing; String.hashCode can be negative,
     * so the result may start with "-".
     */
    fun hashAccountId(accountId: String, bankAccountId: String?): String = "$accountId:${bankAccountId.orEmpty()}".hashCode().toString()

    /**
     * The only public analytics entry point here; sync events are sent internally.
     */
    fun reportLinkFailed(analyticsBundle: AnalyticsBundle) = sendAnalyticsEvent(EventName.BANK_IMPORT_LINK_FAILED, analyticsBundle)

    private fun reportSyncFailed(analyticsBundle: AnalyticsBundle) = sendAnalyticsEvent(EventName.BANK_IMPORT_SYNC_FAILED, analyticsBundle)

    private fun reportSyncSuccess(analyticsBundle: AnalyticsBundle) = sendAnalyticsEvent(EventName.BANK_IMPORT_SYNC_SUCCESS, analyticsBundle)

    /** Builds the `onComplete` handler passed to [BankImportAction.startImport]. */
    private fun onCompletion(
        bankId: String,
        ck3AccountId: String,
        externalId: String,
        analyticsBundle: AnalyticsBundle,
        emitter: ObservableEmitter<Status2>,
    ): (CancelableResult<com.lanbevan.imports.lib.model.BankImportResult, BankImportEngineError>) -> Unit =
        { result ->
            when (result) {
                is CancelableResult.Success -> {
                    // Mirrors the doOnLoadData success path without caching the result, and runs
                    // handleSuccess on the calling thread rather than on IO.
                    val accountKey = if (ck3AccountId.isEmpty()) bankId else ck3AccountId
                    storeConnectData(accountKey, bankId, result.value.connectData)
                    handleSuccess(ck3AccountId, bankId, externalId, emitter, analyticsBundle)
                }
                is CancelableResult.Failure -> {
                    // A failure with a null error takes no action here. Engine logs are joined
                    // with Kotlin's default ", " separator before upload.
                    result.error?.let { engineError ->
                        handleErrorFromOldSdk(
                            bankId = bankId,
                            emitter = emitter,
                            analyticsBundle = analyticsBundle,
                            errorMsg = engineError.message,
                            logs = engineError.logs.joinToString()
                        )
                    }
                }
                else -> emitAndComplete(emitter)
            }
        }
}
