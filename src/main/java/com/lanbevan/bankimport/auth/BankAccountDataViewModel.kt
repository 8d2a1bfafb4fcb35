/*
 * Drives a bank connection screen. ScreenCreated resolves the bank list, fetching, filtering and
 * caching it when the cache is empty, and writes the matching BankInfo and bank name into state.
 * ConnectClick persists the ixleVexOn flag, starts the import with stored connect data, and routes
 * results from two callback shapes (completion and doOnLoadData) into UI handlers, credential
 * storage, log saving and failure analytics. BackPressed and Dismissed flip two state booleans
 * that logAuthorisation later reads. Several steps block on the first emission of LocalData
 * streams or of state().
 */
package com.lanbevan.bankimport.auth

import app.analytics.BankImportAnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import com.lanbevan.bankimport.SecurityCodeResult
import com.lanbevan.bankimport.domain.BankImportInteractor
import com.lanbevan.bankimport.model.BankImportErrorType
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.utils.applyIoMainCompletable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportQaLogger
import com.lanbevan.domain.bank_import.BankImportSaver
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.imports.lib.model.BankImportCache
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportResult
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.contract.CustomWebView
import app.model.AccountCard
import bank.ui.BankCodeConfirmationDialog

/**
 * Every subscribe result in this class is discarded rather than added to a container, and this
 * annotation keeps lint from flagging that.
 */
@SuppressLint("CheckResult")
class BankAccountDataViewModel(
    private val isInitialLoading: Boolean,
    private val isSourceTracked: Boolean,
    private val getAccountAction: GetAccountAction,
    private val bankImportAction: BankImportAction,
    private val bankImportInteractor: BankImportInteractor,
    private val properties: ProfileEnabledState,
    private val getBanksUseCase: BanksListUseCase,
    private val localData: LocalData,
    private val connectStorageContract: BankImportStorage,
    private val cardStateManager: CardStateManager,
    private val bankImportRouter: BankImportRouter,
    schedulerProvider: SchedulerProvider,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val logUseCase: BankLogUploader,
    private val saveTransactionsInteractor: BankImportSaver
) : StatefulViewModel<BankAccountDataUiModel, BankAccountDataViewModel.Event>(schedulerProvider) {

    /**
     * Initial bankInfo until ScreenCreated replaces it; after that lookup bankInfo becomes null
     * when no bank id matches.
     */
    private val defaultBankInfo = BankInfo("", "", BankScript("", ""), emptyList(), "")

    /**
     * UI events consumed by handleEvent; each branch there handles exactly one subtype.
     */
    sealed class Event {
        data class ScreenCreated(
            val accountId: String,
            val country: String,
            val bankId: String,
            val context: Context
        ) : Event()



        // Bundles everything startImport needs; the lambdas are called back from the import's
        // completion, code-request and load-data callbacks, not by this view model directly.
        data class ConnectClick(
            val context: Context,
            val accountId: String,
            val externalAccountId: String,
            val bankId: String,
            val country: String,
            val bankScript: BankScript,
            val authPrefs: Map<String, String>,
            val disposable: io.reactivex.disposables.CompositeDisposable,
            val codeConfirmation: BankCodeConfirmationDialog,
            val doWithWebViewOld: (CustomWebView) -> Unit,
            val doWithWebViewNew: (WebView) -> Unit,
            val doOnSuccess: (CancelableResult<BankImportResult, BankImportEngineError>) -> Unit,
            val uiRequestCodeHandler: (SecurityCodeInfo, (String) -> Unit) -> Unit,
            val uiResultsHandler: (String, String?) -> Unit,
            val uiErrorHandler: (String, String?) -> Unit
        ) : Event()




        data class ShowSmsCodeDialog(
            val codeInfo: SecurityCodeInfo,
            val onEnterCode: (String) -> Unit
        ) : Event()

        data class ShowError(val message: String, val onSuccess: () -> Unit) : Event()

        object BackPressed : Event()

        object Dismissed : Event()
    }

    /**
     * Failure-report payload with a fixed method (methodFromBankImport(true)) and manual import
     * value; it blocks on the first emitted script version, so it must not run where blocking is
     * unacceptable.
     */
    private fun buildErrorRequest(
        cardName: String,
        bankId: String,
        errorMsg: String,
        source: String?,
        errorType: BankImportErrorType?
    ) = BankImportInteractor.AnalyticsBundle(
        cardName = cardName,
        method = MethodResolver.methodFromBankImport(true),
        bank = bankId,
        `import` = Value.METHOD_MANUAL.value,
        error = errorMsg,
        sberScriptVersion = localData.sberScriptVersionValue.stream.blockingFirst(),
        source = source,
        errorType = errorType
    )

    /**
     * Looks up stored connect data under the key resolveAuthKey derives from the prefs; an empty
     * stored value becomes "{}", so startImport always receives a JSON object, e.g. a first-time
     * login yields "{}".
     */
    private fun encodeAuthPrefs(authPrefs: Map<String, String>): String {
        val key = bankImportInteractor.resolveAuthKey(authPrefs)
        return connectStorageContract.getStoredValue(key).takeIf { it.isNotEmpty() } ?: "{}"
    }


    /**
     * Failure path for doOnLoadData results: UI handler first, then an asynchronous link-failure
     * report, then a privacy dialog whose confirm callback uploads the logs; declining the dialog
     * skips the upload.
     */
    private fun handleErrorFromNewSdk(
        bankId: String,
        errorHandler: (String, String?) -> Unit,
        errorMsg: String,
        logs: String,
        errorType: BankImportErrorType?
    ) {
        errorHandler(bankId, errorMsg)
        handleErrorForSelectedCard(bankId, errorMsg, errorType, isSourceTracked)
        bankImportRouter.postOperationsLogPrivacyDialog(errorMsg) {
            bankImportInteractor.uploadLogs(bankId, errorMsg, logs)
        }
    }

    /**
     * Same steps as handleErrorFromNewSdk, but called from completion failures, which pass logs
     * already joined into one string and no error type.
     */
    private fun handleErrorFromOldSdk(
        bankId: String,
        errorHandler: (String, String?) -> Unit,
        errorMsg: String,
        logs: String,
        errorType: BankImportErrorType?
    ) {
        errorHandler(bankId, errorMsg)
        handleErrorForSelectedCard(bankId, errorMsg, errorType, isSourceTracked)
        bankImportRouter.postOperationsLogPrivacyDialog(errorMsg) {
            bankImportInteractor.uploadLogs(bankId, errorMsg, logs)
        }
    }


    /**
     * Logs the authorisation-button analytics event once the account's card name arrives; state is
     * passed in by the caller, so the toggle values reflect the moment of the click.
     */
    private fun logAuthorisation(
        bankId: String,
        accountId: String,
        country: String,
        state: BankAccountDataUiModel
    ) {
        // Null when the source is not tracked, so listOfNotNull below drops the parameter entirely
        // rather than sending an empty one.
        val showPitchFromWidgetField = if (isSourceTracked) Param.SOURCE to PitchFromScreen.WIDGET_ASSETS.value else null
        BankImportQaLogger.logAuthAttempt(bankId, localData.bankImportMethodsValue.stream.blockingFirst())
        getAccountAction.getAccountNameById(accountId)
            .subscribe(
                { cardName ->
                    analyticsHelper.logEvent(
                        EventName.BANK_IMPORT_AUTHORISATION_BTN, cardName, country, bankId,
                        bankImportAction.getImportMethodName(bankId),
                        extraParams =
                        listOfNotNull(
                            showPitchFromWidgetField,
                            Param.IXLEVEX to state.ixleVexOn.toString(),
                            Param.HISTORY to state.needToLoadHistory.toString(),
                            Param.BTN to Value.TRY.value
                        )
                    )
                },
                LogErrorConsumerK
            )
    }


    /**
     * Takes only the first emission of the selected card (an error if none is emitted); a card
     * that is not an AccountCard reports an empty name.
     */
    private fun handleErrorForSelectedCard(
        bankId: String,
        errorMsg: String,
        errorType: BankImportErrorType?,
        sourceTracked: Boolean
    ) =
        cardStateManager.getSelectedCard().firstOrError()
            .subscribe(
                { selectedCard ->
                    val cardName = (selectedCard as? AccountCard)?.name ?: ""
                    // Unlike logAuthorisation, the source here is the bare value, not a Param
                    // pair.
                    val showPitchFromWidgetField = if (sourceTracked) PitchFromScreen.WIDGET_ASSETS.value else null
                    bankImportInteractor.reportLinkFailed(
                        buildErrorRequest(
                            cardName = cardName,
                            bankId = bankId,
                            errorMsg = errorMsg,
                            source = showPitchFromWidgetField,
                            errorType = errorType
                        )
                    )
                },
                LogErrorConsumerM
            )
    /**
     * Dispatches each event; all the subscriptions started here run independently and are not
     * cancelled by this method.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.ScreenCreated -> {
                // An empty list means the supported banks have not been cached yet, which selects
                // the fetch branch below.
                val ruBanks = bankImportAction.getSupportedRuBanks()
                // Falls back to an empty name when the interactor has none, so state never
                // receives a null bankName.
                val bankName = bankImportInteractor.getBankName(event.accountId, event.bankId) ?: ""
                if (ruBanks.isEmpty()) {
                    // Fetch path: drops unsupported ids and caches the rest, so later
                    // ScreenCreated events take the else branch; the shown-screen analytics event
                    // is logged only in that else branch.
                    getBanksUseCase.getBanks()
                        .subscribe(
                            { banks ->
                                val resolvedBanks: List<BankInfo> =
                                    banks.filter { !bankImportAction.isUnsupportedBank(it.id) }
                                bankImportAction.saveRuBanks(resolvedBanks)
                                // Null if the requested bank was filtered out or absent.
                                val bankInfo = resolvedBanks.findById(event.bankId)
                                updateState { it.copy(bankInfo = bankInfo, bankName = bankName) }
                            },
                            LogErrorConsumerC
                        )
                } else {
                    // Analytics only; the state update below does not wait for this subscription.
                    getAccountAction.getAccountNameById(event.accountId)
                        .subscribe(
                            { cardName ->
                                analyticsHelper.logEvent(
                                    EventName.BANK_IMPORT_AUTHORISATION_SHOWN,
                                    cardName,
                                    event.country,
                                    event.bankId,
                                    bankImportAction.getImportMethodName(event.bankId),
                                    extraParams = listOf(Param.SOURCE to Value.NONE.value)
                                )
                            },
                            LogErrorConsumerE
                        )
                    val bankInfo = ruBanks.findById(
                        event.bankId
                    )
                    updateState { it.copy(bankInfo = bankInfo, bankName = bankName) }
                }
            }
            is Event.ConnectClick -> {
                // Persists the current ixleVexOn value. This runs in its own subscriptions,
                // independently of the startImport call below.
                state().take(1).subscribe(
                    { state ->
                        properties.setEnabled(state.ixleVexOn)
                            .applyIoMainCompletable()
                            .subscribe({}, LogErrorConsumerI)
                    },
                    LogErrorConsumerG
                )

                // Connect data is read from storage before the import starts; results then arrive
                // through completion or doOnLoadData, and both success paths store authPrefs under
                // the same key.
                bankImportAction.startImport(
                    context = event.context,
                    codeConfirmation = event.codeConfirmation,
                    doWithWebViewOld = event.doWithWebViewOld,
                    doWithWebViewNew = event.doWithWebViewNew,
                    bankId = event.bankId,
                    bankScript = event.bankScript,
                    preferences = event.authPrefs,
                    connectData = encodeAuthPrefs(event.authPrefs),
                    completion = { result ->
                        event.doOnSuccess(result)
                        when (result) {
                            is CancelableResult.Success -> {
                                // Passed to the UI as is and may be null, matching the handler's
                                // nullable parameter.
                                val connectData = result.value.connectData
                                event.uiResultsHandler(event.bankId, connectData)

                                // An empty accountId falls back to the bank id, e.g. accountId ""
                                // with bankId "sberbank" stores prefs under "sberbank", which
                                // getAuthPrefs can then read.
                                val importKey =
                                    if (event.accountId.isEmpty()) event.bankId else event.accountId
                                connectStorageContract.putStringMap(importKey, event.authPrefs)
                            }

                            is CancelableResult.Failure -> {
                                val error = result.error
                                // A failure without an error object is only passed to doOnSuccess;
                                // nothing is reported or shown.
                                if (error != null) {
                                    handleErrorFromOldSdk(
                                        event.bankId,
                                        event.uiErrorHandler,
                                        error.message,
                                        error.logs.joinToString(),
                                        null
                                    )
                                }
                            }

                            else -> {}
                        }
                    },
                    compositeDisposable = event.disposable,
                    doOnRequestCode = { codeInfo, codeResult ->
                        event.uiRequestCodeHandler(codeInfo) {
                            // Wraps the digits the user entered into the result type the import's
                            // code request expects.
                            codeResult(SecurityCodeResult.Code(it))
                        }
                    },
                    doOnLoadData = { result ->
                        when (result) {
                            is com.lanbevan.bankimport.BankImportResult.Success -> {
                                // Caches the converted result under the bank id before the UI
                                // handler runs.
                                BankImportCache.setResult(event.bankId, CancelableResult.Success(bankImportAction.toBankImportResult(result.data)))
                                // Sberbank imports also save the imported transactions in the background
                                if (event.bankId == "sberbank")
                                    // Runs on the io scheduler with its outcome discarded; any
                                    // messages it produces reach the user only through the router.
                                    fromCallable {
                                        saveTransactionsInteractor.saveImportedTransactions(event.bankId, event.externalAccountId, event.accountId) { message ->
                                            bankImportRouter.postImportedTransactionsMessage(message)
                                        }
                                    }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({}, LogErrorConsumerHandleEvent)
                                val connectData = result.data.connectData
                                event.uiResultsHandler(event.bankId, connectData)

                                val importKey =
                                    if (event.accountId.isEmpty()) event.bankId else event.accountId
                                connectStorageContract.putStringMap(importKey, event.authPrefs)
                                // Logs are saved on both success and failure paths, after the UI
                                // and storage updates.
                                logUseCase.saveBankLog(event.bankId, result.data.logs)
                            }

                            is com.lanbevan.bankimport.BankImportResult.Failure -> {
                                handleErrorFromNewSdk(
                                    event.bankId,
                                    event.uiErrorHandler,
                                    result.error.message,
                                    result.error.logs,
                                    result.error.type
                                )
                                // Saved after the error handling, so the privacy dialog is already
                                // posted by then.
                                logUseCase.saveBankLog(event.bankId, result.error.logs)
                            }

                            // Cancellation is ignored: no UI callback, storage write or log save.
                            com.lanbevan.bankimport.BankImportResult.Canceled -> {}
                        }
                    },
                    bankImportMethods = localData.bankImportMethodsValue.stream.blockingFirst(),
                    sberAuthParamsSource = localData.sberAuthParamsSourceValue.stream.blockingFirst()
                )
                // Runs as soon as startImport returns, before any result arrives, so the login key
                // is stored even if the import later fails.
                localData.bankImportLogin = bankImportInteractor.resolveAuthKey(event.authPrefs)
                // Blocks for the current state; the ixleVexOn persisted above comes from a
                // separate take(1) of the same stream.
                logAuthorisation(event.bankId, event.accountId, event.country, state().blockingFirst())
            }

            is Event.ShowSmsCodeDialog -> {
                // Forwards directly to the router; the entered code goes to onEnterCode unchanged.
                bankImportRouter.postSecurityCodeDialog(event.codeInfo, event.onEnterCode)
            }

            is Event.ShowError -> {
                // The boolean is passed through as false for every error shown from this event.
                bankImportRouter.postErrorDialog(event.message, false, event.onSuccess)
            }

            is Event.BackPressed -> {
                // Toggles rather than sets, so two BackPressed events restore the original value.
                updateState { it.copy(ixleVexOn = !it.ixleVexOn) }
            }

            is Event.Dismissed -> {
                // Also a toggle; its current value is sent as Param.HISTORY in logAuthorisation.
                updateState { it.copy(needToLoadHistory = !it.needToLoadHistory) }
            }
        }
    }

    /**
     * First match wins if ids repeat; null when none match.
     */
    private fun List<BankInfo>.findById(id: String) = firstOrNull { it.id == id }

    /**
     * Only bankInfo and isFirst are set here; other state fields keep their model defaults.
     */
    override fun createInitialState() = BankAccountDataUiModel(
        bankInfo = defaultBankInfo,
        isFirst = isInitialLoading
    )

    /**
     * Reads the map written by putStringMap, keyed by accountId or, when that is empty, bank id.
     */
    fun getAuthPrefs(key: String?) = connectStorageContract.getStringMap(key)
    fun isConnectable(bankId: String) = connectStorageContract.getBoolean(bankId)

    fun isBankSupported(bankId: String) = bankImportAction.usesNativeWebView(bankId)

    /**
     * Pure delegation; no lookup in the cached bank list.
     */
    fun getBankById(bankId: String) = bankImportAction.bankIdFromType(bankId)
}
