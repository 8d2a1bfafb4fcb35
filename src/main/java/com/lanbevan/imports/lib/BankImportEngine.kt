/*
 * Runs a bank import script inside a JavaScript context and exposes a native API object to the
 * script as ZenMoney. Through that object the script makes requests, reads cookies, asks for
 * codes, opens web views and reports accounts, transactions, saved data and its result. The
 * constructor and startImport both hand their work to engineQueue, a single-thread executor shared
 * by every engine. The constructor's work sets up the context, the HTTP client and the bridge.
 * startImport's work validates credentials, loads the script, restores saved data and calls
 * main(). ZpApiImpl reads and writes the engine's private fields, and every outcome passes through
 * finishWithResult, which caches it and invokes the completion handler.
 */
package com.lanbevan.imports.lib

import app.bank2.BankClient
import app.bank2.RequestContent
import app.importer.gson
import app.importer.handleResult
import app.importer.runAsync
import app.importer.translateError
import core.bridge.js.engine.WebViewImpl
import core.bridge.js.engine.script.ScriptRuntime
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.lanbevan.imports.lib.model.BankImportAccount
import com.lanbevan.imports.lib.model.BankImportCache
import com.lanbevan.imports.lib.model.BankImportConnectDataStorage
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportInput
import com.lanbevan.imports.lib.model.BankImportResult
import com.lanbevan.imports.lib.model.BankImportTask
import com.lanbevan.imports.lib.model.BankImportTransaction
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.SecurityCodeInfo
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import com.lanbevan.imports.lib.model.contract.CustomWebView
import com.lanbevan.imports.lib.model.contract.ScriptProvider
import com.lanbevan.imports.lib.model.contract.ZpApiProtocol
import com.lanbevan.imports.lib.utils.BankImportLogger
import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.liquidplayer.javascript.JSContext
import org.liquidplayer.javascript.JSObject
import org.liquidplayer.javascript.JSValue

/**
 * codeConfirmation and doWithWebView are only passed on to ZpApiImpl; the engine itself keeps no
 * reference to them.
 */
class BankImportEngine(codeConfirmation: BankImportCodeConfirmation, doWithWebView: (CustomWebView) -> Unit) {

    //region External Callbacks
    private var preferences: Map<String, String>? = null
    /**
     * The script's persistent data as a JSON string: set to "{}" when the caller passes null or
     * empty, replaced by saveData, read by restoreData and openWebView, and returned inside a
     * successful result.
     */
    private var savedData: String? = null
    /**
     * Written by the code-confirmation callback and read by retrieveCode once its latch is
     * released; reset to null before each request.
     */
    private var enteredCode: String? = null
    /**
     * Replaced by every startImport, so a later import's handler receives the results of anything
     * still finishing.
     */
    private var completionHandler: ((CancelableResult<BankImportResult, BankImportEngineError>) -> Unit)? = null
    //endregion

    private var isCancelled = false
    private var isStarted = false
    /**
     * Null until the first startImport runs, so a failure during init skips the cache and
     * connect-data storage in finishWithResult.
     */
    private var bankId: String? = null
    /**
     * The task of the most recent startImport; its isCanceled flag is checked together with
     * isCancelled wherever cancellation matters.
     */
    private var currentTask: BankImportTask? = null

    /**
     * These are assigned inside the queued init task; reading them before that task has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiImpl: ZpApiImpl
    private lateinit var context: JSContext
    private lateinit var networkManager: BankClient

    //region Responses
    private var accounts: List<BankImportAccount>? = null
    /**
     * Each addTransaction call replaces this list rather than appending to it; null becomes an
     * empty list in setResult.
     */
    private var transactions: List<BankImportTransaction>? = null
    //endregion

    private var log = mutableListOf<String>()

    /**
     * The context, client and bridge are created on the engine thread, which later runs the script
     * and every exported callback.
     */
    init {
        engineQueue.runAsync(task = {
            context = JSContext()
            networkManager = BankClient()
            apiImpl = ZpApiImpl(this, codeConfirmation, doWithWebView, gson, context)
            context.property("ZenMoney", apiImpl)
            context.setExceptionHandler {
                // Any uncaught JS exception ends the import with a failure, marked fatal only when
                // the exception's text contains "fatal".
                logErrorMessage(it.name() + it.toString())
                finishWithResult(CancelableResult.Failure(BankImportEngineError(
                        (it.name() + " -> " + it.message).translateError(), log, it.toString().contains("fatal"))))
            }
            context.evaluateScript(ScriptRuntime.instance.bootstrapScript())
            logInfo("evaluateScript 1 OK")
        }, onError = {
            logErrorWithThrowable("Init Error", it)
            finishWithResult(CancelableResult.Failure(BankImportEngineError(
                    ("$it -> ${it.message}" + consumeStackTrace()).translateError(), log
            )))
        })
    }

    /**
     * Reads the script-global stackTraceVar, returns it prefixed with a newline and clears it so
     * that one trace is reported only once. The values "undefined" and "null" give an empty
     * string.
     */
    private fun consumeStackTrace(): String {
        val stackTrace: JSValue = context.evaluateScript("stackTraceVar")
        val s = stackTrace.toString()
        if (s != "undefined" && s != "null") {
            context.evaluateScript("stackTraceVar = null")
            return "\n$s"
        }

        return ""
    }

    /**
     * Returns the task at once; all work runs later on engineQueue. Cancelling the returned task
     * before that work starts makes it do nothing.
     */
    fun startImport(bankId: String, bankScript: BankScript, scriptProvider: ScriptProvider,
            credentials: Map<String, String>, savedData: String?,
            completion: (CancelableResult<BankImportResult, BankImportEngineError>) -> Unit): BankImportTask {

        val task = BankImportTask()
        engineQueue.runAsync(
                task = {
                    if (task.isCanceled) {
                         // This check happens before any engine state is touched, so a task
                         // cancelled while still queued leaves the previous import's state intact.
                         logInfo("Start loading - Canceled[1]")
                        return@runAsync
                    }
                    log = mutableListOf()
                    logInfo("Start loading")
                    currentTask = task
                    this.bankId = bankId
                    isCancelled = false
                    isStarted = false
                    preferences = credentials
                    this.savedData = if (savedData.isNullOrEmpty()) "{}" else savedData
                    completionHandler = completion

                    val error = findMatchingInput()
                    if (error != null) {
                        // A credential that fails its pattern ends the import before any script is
                        // fetched or evaluated.
                        logInfo(error)
                        return@runAsync finishWithResult(CancelableResult.Failure(BankImportEngineError(error, log)))
                    }
                    scriptProvider.getScript(bankScript).handleResult(
                        doOnSuccess = { script ->
                            if (task.isCanceled) {
                                // When cancelled during script loading, nothing further runs and
                                // no completion is invoked from this branch.
                                logInfo("Canceled [2]")
                            } else {
                                if (script.isEmpty()) {
                                    logInfo("loadScript script is empty")
                                    // An empty script is reported as a failure rather than
                                    // evaluated.
                                    finishWithResult(CancelableResult.Failure(BankImportEngineError("Empty script", log)))
                                } else {
                                    logInfo("loadScript script.size=${script.length}")
                                    context.evaluateScript(script)
                                    logInfo("loadScript $bankId OK")
                                    // The order matters: the script defines main, then the saved
                                    // data is put into ZenMoney.__data, then device info is set,
                                    // and only then does main() start the import. Results arrive
                                    // later through setResult.
                                    apiImpl.restoreData()
                                    context.evaluateScript("ZenMoney.device = { manufacturer: 'android', model: '' };")
                                    context.evaluateScript("main();")
                                }
                            }
                        },
                        doOnFailure = {
                            logInfo("loadScript doOnFailure: ${it.message}")
                            finishWithResult(CancelableResult.Failure(BankImportEngineError("${it.message}".translateError(), log)))
                        }
                    )
                }, onError = {
                    logErrorWithThrowable("getBankInfo error", it)
                    finishWithResult(CancelableResult.Failure(BankImportEngineError(
                            "$it -> ${it.message}".translateError(), log
                    )))
                }, finally = {
                    logInfo("Finally")
                }
        )
        return task
    }

    /**
     * Any result becomes Cancel when either cancel flag is set. For example, a Success arriving
     * after the user dismissed the code prompt is reported and cached as Cancel.
     */
    private fun finishWithResult(result: CancelableResult<BankImportResult, BankImportEngineError>) {
        val finalResult = if (isCancelled || currentTask?.isCanceled == true) {
            CancelableResult.Cancel()
        } else {
            result
        }

        // The result is cached per bank, and connect data with the credentials is stored only for
        // a success.
        bankId?.run {
            BankImportCache.setResult(this, finalResult)
            if (finalResult is CancelableResult.Success) {
                BankImportConnectDataStorage.set(this, preferences ?: mapOf(), finalResult.value.connectData)
            }
        }

        // The handler may be called more than once per import, for instance by setResult and then
        // by the exception handler.
        completionHandler?.invoke(finalResult)
    }

    /**
     * Returns the first error message whose field pattern rejects the supplied credential. A field
     * missing from preferences is not checked. For example, a pattern of digits only would reject
     * "12a4".
     */
    private fun findMatchingInput(): String? {
        BankImportInput.REGISTRY.findInputs(bankId!!).forEach { field ->
            val text = preferences?.get(field.name)
            if (text != null && !text.matches(field.pattern.toRegex())) {
                return field.errorMessage
            }
        }
        return null
    }

    //region Log
    // Masks password query parameters before the entry is stored
    private fun addLogEntry(text: String) {
        // Works on a copy, so the logger has already received the unmasked message before this
        // runs.
        var text_ = text
        var passwordStart: Int = 0
        var count = 0
        // Loops at most 10 times, which bounds the number of occurrences that can be masked.
        while (count < 10 && passwordStart != -1) {
            count++
            if (text_.contains("password=", true)) {
                passwordStart = text_.indexOf("password=", passwordStart, true)
                if (passwordStart != -1) {
                    val passwordEnd = text_.indexOf("&", passwordStart, true)
                    if (passwordEnd != -1) {
                        // The replaced range includes the "&", which is why the placeholder ends
                        // with "&". For example, "a=1&password=abc&b=2" becomes
                        // "a=1&password=PASSWORD_WAS_REPLACED_FOR_LOG&b=2".
                        text_ = text_.replaceRange(
                            IntRange(passwordStart, passwordEnd),
                            "password=PASSWORD_WAS_REPLACED_FOR_LOG&"
                        )
                        passwordStart = passwordEnd
                        continue
                    }
                    // Without a following "&", the value ends at the next whitespace or at the end
                    // of the text. "login password=abc done" has its value ending at the space
                    // before "done".
                    val valueEnd = Regex("\\s").find(text_, passwordStart)?.range?.first ?: text_.length
                    text_ = text_.replaceRange(passwordStart, valueEnd, "password=PASSWORD_WAS_REPLACED_FOR_LOG")
                    // Searching resumes inside the placeholder, which holds no further
                    // "password=", so the loop ends unless another occurrence follows.
                    passwordStart += "password=".length
                    continue
                }
            }
            passwordStart = -1
        }
        log.add(text_)
    }

    /**
     * Every message goes both to the platform logger and to the in-memory log, which is attached
     * to each BankImportEngineError.
     */
    private fun logInfo(message: String) {
        BankImportLogger.d(message)
        addLogEntry(message)
    }

    private fun logErrorMessage(message: String) {
        BankImportLogger.e(message = message)
        addLogEntry(message)
    }

    private fun logErrorWithThrowable(message: String, throwable: Throwable) {
        BankImportLogger.e(message = message, e = throwable)
        addLogEntry(message)
    }
    //endregion

    @Keep
    class ZpApiImpl(
        private val engine: BankImportEngine,
        private val codeConfirmation: BankImportCodeConfirmation,
        private val doWithWebView: (CustomWebView) -> Unit,
        private val gson: Gson,
        context: JSContext
    ) : JSObject(context, ZpApiProtocol::class.java),
            ZpApiProtocol {

        /**
         * Script-facing entry point; each method below runs on the engine thread while the script
         * is executing.
         */
        @JSObject.jsexport
        override fun trace(type: String, text: JSValue) {
            engine.logInfo("trace: $text: $type")
        }

        @JSObject.jsexport
        override fun openWebView(url: String, headers: JSValue, interceptor: JSValue, resultHandler: JSValue) {
            engine.logInfo("openWebView: url=$url")
            // Headers arrive as a JS object, are round-tripped through JSON, and fall back to an
            // empty map if they do not parse to a map.
            val gsonResponse = gson.fromJson(headers.toJSON(), Map::class.java)
            val headers = if (gsonResponse is Map<*, *>) gsonResponse else mapOf<Any, Any>()
            // True when the script has saved anything beyond the empty object "{}".
            val isRestore = !engine.savedData.isNullOrEmpty() && engine.savedData != "{}"
            // The web view is built on the main looper and this call returns without waiting for
            // it, so the script continues before the view opens.
            Handler(Looper.getMainLooper()).post {
                val webView = WebViewImpl(ScriptRuntime.instance.createWebViewClient())
                webView.open(url, headers, interceptor, resultHandler, isRestore)
                doWithWebView(webView)
            }
        }

        @JSObject.jsexport
        override fun request(method: String, url: String, value: JSValue?, headers: JSValue?): String? {
            val toByteArray = toByteArray(value)
            // A Uint8Array is sent as raw bytes; any other value is sent as its string form.
            var body: RequestContent? = if (toByteArray == null) null else RequestContent.BytesBody(toByteArray)
            if (body == null) {
                // No value, JS null or undefined: an empty body, not the text "null"
                val json = value?.toJSON()
                body = RequestContent.StringBody(if (json == null || json == "null") "" else value.toString())
            }

            engine.logInfo("request: $method, url: $url, body: $body, headers: ${headers?.toJSON()}")
            // Header values are stringified, so a numeric value parsed by Gson as 1.0 is sent as
            // "1.0".
            val map = headers?.toJSON()?.let { gson.fromJson<Map<*, *>>(it, Map::class.java) }
            return engine.networkManager.execute2(method, url, body, map?.entries?.associate { (k, v) -> k.toString() to v.toString() })
        }

        /**
         * Failures while converting are logged and give null, so request falls back to a string
         * body.
         */
        private fun toByteArray(value: JSValue?): ByteArray? {
            try {
                value?.run {
                    if (isUint8Array) {
                        return value.toJSArray().map { it as Byte }.toByteArray()
                    }
                }
            } catch (e: Exception) {
                engine.logErrorWithThrowable("toByteArray", e)
            }
            return null
        }

        @JSObject.jsexport
        override fun getPreferencesString(): String {
            engine.logInfo("getPreferencesString")
            return try {
                gson.toJson(engine.preferences)
            } catch (e: Exception) {
                ""
            }
        }

        @JSObject.jsexport
        override fun addAccount(accounts: Map<Any, Any?>) {
            engine.logInfo("addAccount: $accounts")
            val res = accounts.asSequence()
                    .map { (it.value as JSValue).toJSON() }
                    .map { gson.fromJson(it, Map::class.java) }
                    .map { it as? Map<*, *> }
                    .filterNotNull()
                    .mapNotNull { BankImportAccount.fromMap(it as Map<String, Any?>) }
                    .toList()
            engine.logInfo("addAccount result: $res")
            engine.accounts = res
        }

        @JSObject.jsexport
        override fun getCookieString(name: String): String {
            val res = engine.networkManager.getCookie(name)
            engine.logInfo("getCookieString: $name -> $res")
            return res
        }

        @JSObject.jsexport
        override fun getLastResponseHeadersString(): String {
            var s = "{}"
            try {
                val headers = engine.networkManager.headers
                    ?.map { listOf(it.key, it.value) }
                s = gson.toJson(headers)
            } catch (ignored: Exception) {}

            engine.logInfo("getLastResponseHeadersString: $s")
            return s
        }

        @JSObject.jsexport
        override fun getLastStatusString(): String? {
            val status = engine.networkManager.statusCode
            val s = "HTTP/1.1 $status $status"
            engine.logInfo("getLastStatusString: $s")
            return s
        }

        @JSObject.jsexport
        override fun addTransaction(transactions: Map<Any, Any?>) {
            engine.logInfo("addTransaction: $transactions")
            val res = transactions.asSequence()
                    .map { (it.value as JSValue).toJSON() }
                    .map { gson.fromJson(it, Map::class.java) }
                    .map { it as? Map<*, *> }
                    .filterNotNull()
                    .mapNotNull { BankImportTransaction.fromDict(it as Map<String, Any>) }
                    .toList()
            engine.logInfo("addTransaction result: $res")
            engine.transactions = res
        }

        /**
         * Blocks until the user enters a code or cancels the request.
         */
        @JSObject.jsexport
        override fun retrieveCode(message: String, imageUrl: JSValue, info: Map<Any, Any?>): String {
            // Blocks the single engine thread, which delays every engine's queued work, until the
            // user answers. Cancelling sets isCancelled, so the empty string returned then is
            // followed by Cancel results.
            engine.logInfo("retrieveCode: $message, $imageUrl, $info")
            if (!engine.isCancelled && engine.currentTask?.isCanceled != true) {
                val countDownLatch = CountDownLatch(1)
                engine.enteredCode = null
                // The info map must contain inputType as a JSValue; otherwise the cast throws
                // inside the script call.
                val type: String = gson.fromJson((info["inputType"] as JSValue).toJSON(), String::class.java)
                codeConfirmation.request(SecurityCodeInfo(message, type),
                        { callbackCode ->
                            engine.enteredCode = callbackCode
                            countDownLatch.countDown()
                        }, {
                            engine.isCancelled = true
                            countDownLatch.countDown()
                        }
                )
                countDownLatch.await()
                return engine.enteredCode ?: ""
            }
            return ""
        }

        @JSObject.jsexport
        override fun getLastUrl(): String? {
            val url = engine.networkManager.requestUrl
            engine.logInfo("getLastUrl: $url")
            return url
        }

        @JSObject.jsexport
        override fun getLastResponse(): String {
            val lastResponse = engine.networkManager.body ?: ""
            engine.logInfo("getLastResponse: $lastResponse")
            return lastResponse
        }

        @JSObject.jsexport
        override fun setResult(success: Map<Any, Any?>) {
            val successValue = success["success"]
            engine.logInfo("setResult: $success, successValue: $successValue")
            // Only the value 1 or the text "true" counts as success; anything else, including a
            // missing key, reports a failure with the log.
            val isSuccess = successValue == 1 || successValue == "true"

            if (isSuccess) {
                engine.finishWithResult(CancelableResult.Success(BankImportResult(
                        engine.accounts ?: listOf(),
                        engine.transactions ?: listOf(),
                        engine.savedData
                )))
            } else {
                engine.finishWithResult(CancelableResult.Failure(BankImportEngineError("setResult: somethingGoesWrong", engine.log)))
            }
        }

        @JSObject.jsexport
        override fun getLastStatusCode(): Int {
            val lastStatusCode = engine.networkManager.statusCode
            engine.logInfo("getLastStatusCode: $lastStatusCode")
            return lastStatusCode
        }

        @JSObject.jsexport
        override fun saveData() {
            // Stores the script's ZenMoney.__data, or {} if it is unset, as a JSON string.
            val data = context.evaluateScript("JSON.stringify(ZenMoney.__data || {})")
            val saved = data?.toString()
            engine.logInfo("saveData: $saved")
            engine.savedData = saved ?: "{}"
        }

        @JSObject.jsexport
        override fun restoreData() {
            val data = engine.savedData ?: "{}"
            engine.logInfo("restoreData: $data")
            // Passed as a quoted JSON string literal so quotes and backslashes in the data stay intact
            context.evaluateScript("ZenMoney.__data = JSON.parse(${gson.toJson(data)})")
            engine.logInfo("restoreData OK")
        }

    }

    companion object {
        /**
         * One thread serves all engines, so imports in separate engines run one after another and
         * never concurrently.
         */
        private val engineQueue: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
