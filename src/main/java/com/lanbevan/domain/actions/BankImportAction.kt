/*
 * Routes a bank import request either to a native Android import facade or to the script-based
 * BankImport engine, and answers questions about the per-bank import settings kept in LocalData.
 * startImport picks the route from the bank id and the bankImportMethods map, and the first
 * matching branch wins. Native routes go through performImport, which builds AndroidImportParams
 * for the chosen BankID and hands them to the single AndroidFacade instance. Every other case
 * calls BankImport.getBankInfo. When a CompositeDisposable is supplied, that call is wrapped in a
 * Single by loadSingle and loadTask, so disposing the subscription cancels the running task. The
 * remaining methods translate stored method values, map type strings to BankID, convert
 * BankImportData to the library result model, and save or read the stored bank list.
 */
package com.lanbevan.domain.actions

import android.content.Context
import android.webkit.WebView
import app.bank.icon.isBankingEnabled
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.lanbevan.bankimport.AndroidFacade
import com.lanbevan.bankimport.AndroidImportParams
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.SecurityCodeResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.domain.bank_import.isNativeMethod
import com.lanbevan.domain.bank_import.SberAuthParamsSourceType
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.imports.lib.BankImport
import com.lanbevan.imports.lib.model.BankImportAccount
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportResult as LibBankImportResult
import com.lanbevan.imports.lib.model.BankImportTask
import com.lanbevan.imports.lib.model.BankImportTransaction
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import com.lanbevan.imports.lib.model.contract.CustomWebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * Actions with bank import.
 */
class BankImportAction(
    private val localData: LocalData,
    private val accountEBBankAction: AccountBankInfoProvider
) {
    /**
     * The list holds five ids in a fixed order and is returned as is by getSupportedBankIds. It
     * has no Raiffeisen entry, although startImport and bankIdFromType both handle "raiff".
     */
    private val supportedBankIds = listOf(
        BankID.SBERBANK.type, BankID.TINKOFF.type,
        BankID.ALFABANK.type, BankID.VTB.type, BankID.GAZPROM.type
    )

    /**
     * Return list of available banks ids.
     */
    fun getSupportedBankIds(): List<String> {
        return supportedBankIds
    }

    /**
     * Run import of account from bank.
     */
    fun startImport(
        context: Context? = null,
        codeConfirmation: BankImportCodeConfirmation,
        doWithWebViewOld: (CustomWebView) -> Unit,
        doWithWebViewNew: ((WebView) -> Unit) = {},
        bankId: String,
        bankScript: BankScript,
        preferences: Map<String, String>,
        connectData: String,
        completion: (CancelableResult<LibBankImportResult, BankImportEngineError>) -> Unit,
        compositeDisposable: CompositeDisposable? = null,
        doOnRequestCode: ((SecurityCodeInfo, (SecurityCodeResult) -> Unit) -> Unit),
        doOnLoadData: ((BankImportResult) -> Unit),
        bankImportMethods: Map<String, String>,
        sberAuthParamsSource: String
    ) {
        // "raiff" is matched as a literal string and always takes the native REST route, whatever
        // bankImportMethods holds for it. No context or web view is passed, so performImport
        // builds the four-argument params.
        if (bankId == "raiff") {
            performImport(
                BankID.RAIFFEISEN_REST,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData
            )
        } else if (
            bankId == BankID.SBERBANK.type && bankImportMethods[BankID.SBERBANK.type] == BankImportMethod.NATIVE_WEB_VIEW.value
        ) {
            // This exact NATIVE_WEB_VIEW check comes before the broader isNativeMethod check
            // below. Because the first match wins, a Sberbank entry of NATIVE_WEB_VIEW always
            // takes the web-view route.
            performImport(
                BankID.SBERBANK_WEB,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData,
                context,
                doWithWebViewNew
            )
        } else if (
            bankId == BankID.SBERBANK.type &&
            bankImportMethods[BankID.SBERBANK.type]?.isNativeMethod() == true
        ) {
            // This is the only route that forwards sberAuthParamsSource. performImport turns it
            // into a "checkbox" entry in the params map.
            performImport(
                BankID.SBERBANK,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData,
                context,
                sberAuthParamsSource = sberAuthParamsSource
            )
        } else if (
            bankId == BankID.TINKOFF.type && bankImportMethods[BankID.TINKOFF.type] == BankImportMethod.NATIVE.value
        ) {
            performImport(
                BankID.TINKOFF,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData
            )
        } else if (
            bankId == BankID.VTB.type && bankImportMethods[BankID.VTB.type] == BankImportMethod.NATIVE_WEB_VIEW.value
        ) {
            // VTB has two native routes chosen by exact value: NATIVE_WEB_VIEW here, and NATIVE
            // below, which passes no context or web view.
            performImport(
                BankID.VTB_WEB,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData,
                context,
                doWithWebViewNew
            )
        } else if (
            bankId == BankID.VTB.type && bankImportMethods[BankID.VTB.type] == BankImportMethod.NATIVE.value
        ) {
            performImport(
                BankID.VTB,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData
            )
        } else if (
            bankId == BankID.ALFABANK.type && bankImportMethods[BankID.ALFABANK.type] == BankImportMethod.NATIVE.value
        ) {
            // Alfa-Bank is matched on the NATIVE value but still receives the context and the new
            // WebView callback.
            performImport(
                BankID.ALFABANK,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData,
                context,
                doWithWebViewNew
            )
        } else if (
            bankId == BankID.GAZPROM.type && bankImportMethods[BankID.GAZPROM.type] == BankImportMethod.NATIVE_WEB_VIEW.value
        ) {
            performImport(
                BankID.GAZPROM,
                preferences,
                connectData,
                doOnRequestCode,
                doOnLoadData,
                context,
                doWithWebViewNew
            )
        } else {
            // Any combination not matched above ends here, including a bank with no entry in
            // bankImportMethods. With a disposable, the subscription is added to it, so clearing
            // the disposable cancels the task through loadTask. Errors go to
            // DebugRethrowErrorHandler2.
            if (compositeDisposable != null) {
                loadSingle(
                    BankImport,
                    codeConfirmation,
                    doWithWebViewOld,
                    bankId = bankId,
                    script = bankScript,
                    map = preferences,
                    connectData = connectData
                )
                    .subscribe(ResultConsumer(completion), DebugRethrowErrorHandler2)
                    .addTo(compositeDisposable)
            } else {
                // Without a disposable, the task returned by getBankInfo is dropped, so this call
                // cannot be cancelled from here.
                BankImport.getBankInfo(
                    codeConfirmation = codeConfirmation,
                    doWithWebView = doWithWebViewOld,
                    bankId = bankId,
                    script = bankScript,
                    map = preferences,
                    connectData = connectData
                ) { result ->
                    completion(result)
                }
            }
        }
    }

    /**
     * Perform import for selected android banks.
     */
    private fun performImport(
        id: BankID,
        map: Map<String, String>,
        connectData: String,
        doOnRequestCode: ((SecurityCodeInfo, (SecurityCodeResult) -> Unit) -> Unit),
        doOnLoadData: ((BankImportResult) -> Unit),
        context: Context? = null,
        doWithWebView: ((WebView) -> Unit) = {},
        sberAuthParamsSource: String = ""
    ) {
        // Only SBERBANK, ALFABANK, SBERBANK_WEB, VTB_WEB and GAZPROM receive a context. Any other
        // id, such as RAIFFEISEN_REST, TINKOFF or VTB, gets params built from the map, connect
        // data and the two callbacks only.
        val params = when (id) {
            // The caller's map is copied before "checkbox" is added. For example, if
            // sberAuthParamsSource equals the JS type, the copy gets "checkbox" = "true"; for any
            // other value, including the default, it gets "false".
            BankID.SBERBANK -> AndroidImportParams(map.toMutableMap().apply {
                this["checkbox"] = (sberAuthParamsSource == SberAuthParamsSourceType.JS.type).toString()
            },
                connectData, doOnRequestCode, doOnLoadData, context)
            BankID.ALFABANK, BankID.SBERBANK_WEB, BankID.VTB_WEB, BankID.GAZPROM ->
                AndroidImportParams(
                    map,
                    connectData,
                    doOnRequestCode,
                    doOnLoadData,
                    context,
                    doWithWebView
                )
            else -> AndroidImportParams(map, connectData, doOnRequestCode, doOnLoadData)
        }
        androidFacade.import(id, params)
    }

    /**
     * This initializer runs during construction, so the instance exists before any call to
     * performImport, even though the declaration sits below it.
     */
    private val androidFacade = AndroidFacade()

    /**
     * Copies every field one to one into the library model. startDate, date and created use a safe
     * cast, so a value that is not a Date becomes null instead of throwing.
     */
    fun toBankImportResult(data: BankImportData) =
        LibBankImportResult(
            accounts = data.accounts.map {
                BankImportAccount(
                    id = it.id,
                    title = it.title,
                    balance = it.balance,
                    available = it.available,
                    instrument = it.instrument,
                    type = it.type,
                    savings = it.savings,
                    creditLimit = it.creditLimit,
                    capitalization = it.capitalization,
                    percent = it.percent,
                    startDate = it.startDate as? Date,
                    endDateOffset = it.endDateOffset,
                    endDateOffsetInterval = it.endDateOffsetInterval,
                    payoffStep = it.payoffStep,
                    payoffInterval = it.payoffInterval
                )
            },
            transactions = data.transactions.map {
                BankImportTransaction(
                    id = it.id,
                    income = it.income,
                    outcome = it.outcome,
                    incomeAccount = it.incomeAccount,
                    outcomeAccount = it.outcomeAccount,
                    opIncome = it.opIncome,
                    opOutcome = it.opOutcome,
                    opIncomeInstrument = it.opIncomeInstrument,
                    opOutcomeInstrument = it.opOutcomeInstrument,
                    incomeBankOperationId = it.incomeBankOperationId,
                    outcomeBankOperationId = it.outcomeBankOperationId,
                    date = it.date as? Date,
                    created = it.created as? Date,
                    comment = it.comment,
                    mcc = it.mcc,
                    payee = it.payee,
                    hold = it.hold
                )
            },
            connectData = data.connectData
        )

    /**
     * The when(true) has a single test. If s.isBankingEnabled() is true, the bank name is looked
     * up by accountId; otherwise s is returned unchanged and may be null.
     */
    fun resolveAccountId(accountId: String, s: String?): String? {
        return when (true) {
            s.isBankingEnabled() -> accountEBBankAction.getBankName(accountId)
            else -> s
        }
    }

    /**
     * Return supported banks import method.
     */
    fun getImportMethod(bankId: String): String {
        // Collapses the stored value into two labels. Any value for which isNativeMethod is true
        // yields NATIVE's value, and any other stored value yields JS's value. A bank with no
        // stored entry yields an empty string.
        return localData.bankImportMethodsValue.loadValue()[bankId]
            ?.let {
                if (it.isNativeMethod()) BankImportMethod.NATIVE else BankImportMethod.JS
            }
            ?.value.orEmpty()
    }

    /**
     * Unlike getImportMethod, this keeps each stored method distinct. The "enable:banking" id is
     * checked first, whatever is stored for it, and an unmatched or missing value gives "".
     */
    fun getImportMethodName(bankId: String): String {
        val bankImportMethod = localData.bankImportMethodsValue.loadValue()[bankId]
        return when {
            bankId == "enable:banking" -> {
                Value.ENABLE_BANKING.value
            }
            bankImportMethod == BankImportMethod.NATIVE.value -> {
                "kotlin"
            }
            bankImportMethod == BankImportMethod.NATIVE_WITH_JS_PARAMS.value -> {
                "kotlin-js"
            }
            bankImportMethod == BankImportMethod.JS.value -> {
                "zenplugin"
            }
            bankImportMethod == BankImportMethod.NATIVE_WEB_VIEW.value -> {
                "native-webauth"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only Sberbank, VTB and Gazprom can return true, and only when their stored method is exactly
     * NATIVE_WEB_VIEW.
     */
    fun usesNativeWebView(bankId: String): Boolean {
        return bankId in listOf(BankID.SBERBANK.type, BankID.VTB.type, BankID.GAZPROM.type) &&
                localData.bankImportMethodsValue.loadValue()[bankId] == BankImportMethod.NATIVE_WEB_VIEW.value
    }

    /**
     * Return the bankId enum from type
     */
    fun bankIdFromType(bankId: String): BankID {
        // Any string not listed falls back to SBERBANK, so a caller cannot tell an unknown type
        // from "sberbank" by the result.
        return when (bankId) {
            "sberbank" -> {
                BankID.SBERBANK
            }
            "tinkoff" -> {
                BankID.TINKOFF
            }
            "gazprom" -> {
                BankID.GAZPROM
            }
            "vtb" -> {
                BankID.VTB
            }
            "alfa" -> {
                BankID.ALFABANK
            }
            "raiff" -> {
                BankID.RAIFFEISEN_REST
            }
            else -> {
                BankID.SBERBANK
            }
        }
    }

    /**
     * Return single request.
     */
    private fun loadSingle(
        bi: BankImport,
        confirmation: BankImportCodeConfirmation,
        doWithWebView: (CustomWebView) -> Unit,
        bankId: String,
        script: BankScript,
        map: Map<String, String>,
        connectData: String
    ): Single<CancelableResult<LibBankImportResult, BankImportEngineError>> =
        Single.create { emitter ->
            loadTask(
                bi,
                confirmation,
                doWithWebView,
                bankId = bankId,
                bankScript = script,
                preferences = map,
                connectData = connectData,
                emitter = emitter
            )
        }

    /**
     * Load task for request.
     */
    private fun loadTask(
        bi: BankImport,
        codeConfirmation: BankImportCodeConfirmation,
        doWithWebView: (CustomWebView) -> Unit,
        bankId: String,
        bankScript: BankScript,
        preferences: Map<String, String>,
        connectData: String,
        emitter: SingleEmitter<CancelableResult<LibBankImportResult, BankImportEngineError>>
    ) {
        // loadSingle wraps this in Single.create, so each subscription starts its own task. The
        // result is emitted only if the subscriber has not disposed in the meantime.
        val task = bi.getBankInfo(
            codeConfirmation = codeConfirmation,
            doWithWebView = doWithWebView,
            bankId = bankId,
            script = bankScript,
            map = preferences,
            connectData = connectData
        ) { result ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(result)
            }
        }
        // The cancellable is registered after getBankInfo returns the task. Disposing the Single
        // then marks that task as canceled.
        emitter.setCancellable {
            cancelTask(task)
        }
    }

    /**
     * Cancel loading task.
     */
    private fun cancelTask(task: BankImportTask) {
        task.markCanceled()
    }

    /**
     * Casts the received value to the completion's type without checking. This matches the Single
     * produced by loadSingle, whose element is already that CancelableResult.
     */
    class ResultConsumer<T>(
        private val completion: (CancelableResult<LibBankImportResult, BankImportEngineError>) -> Unit
    ) : Consumer<T> {

        override fun accept(t: T) {
            completion(t as CancelableResult<LibBankImportResult, BankImportEngineError>)
        }
    }

    fun getExternalAccountId(accountId: String): String {
        // A null country name becomes an empty string.
        return accountEBBankAction.getCountryName(accountId).orEmpty()
    }

    fun saveRuBanks(banks: List<BankInfo>) {
        localData.saveBankImportBankNames(banks)
    }

    fun getSupportedRuBanks(): List<BankInfo> {
        // Reads the stored bank list and decodes it with a new Gson each call. The anonymous
        // TypeToken keeps the element type, so Gson builds BankInfo objects rather than generic
        // maps.
        return localData.readBankImportBankNames {
            Gson().fromJson(it, object : TypeToken<List<BankInfo>>() {}.type)
        }
    }

    /**
     * True only for VTB, Gazprom and the literal "raiff"; null gives false.
     */
    fun UsesWebAuth(bankId: String?): Boolean {
        return bankId == BankID.VTB.type
                || bankId == BankID.GAZPROM.type
                || bankId == "raiff"
    }

    /**
     * Check bank on supported.
     */
    fun isUnsupportedBank(bankId: String?): Boolean {
        // A null id never counts as unsupported. Any other id is unsupported when it is missing
        // from the enabled-banks set loaded from LocalData.
        return bankId != null && !localData.enabledImportBanksValue.loadValue().contains(bankId)
    }
}
