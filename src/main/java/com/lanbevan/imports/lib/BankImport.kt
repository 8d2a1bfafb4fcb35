/*
 * Gives callers one entry point to the import library, with each function forwarding straight to
 * another component and returning its result. Observer registration and cached lookups go to
 * BankImportCache, and imports run in a fresh BankImportEngine. The supported-bank list comes from
 * BankLoginViewModel.banksLoader, setup goes to ImportInitializer, and logging is switched through
 * BankImportLogger. Results of imports and bank loading reach the caller through callbacks that
 * take a CancelableResult.
 */
package com.lanbevan.imports.lib

import bankimport.internal.engine.core.BankLoginViewModel
import bankimport.internal.engine.core.setup.ImportInitializer
import bankimport.internal.engine.core.util.NewAccountPromoViewModel
import android.content.Context
import androidx.annotation.Keep
import provider.AnalyticsHelper
import com.lanbevan.imports.lib.model.BankImportCache
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportError
import com.lanbevan.imports.lib.model.BankImportResult
import com.lanbevan.imports.lib.model.BankImportTask
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.SupportedBanksEndpoint
import com.lanbevan.imports.lib.model.contract.BankImportCacheObserver
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import com.lanbevan.imports.lib.model.contract.CustomWebView
import com.lanbevan.imports.lib.model.contract.ScriptProvider
import com.lanbevan.imports.lib.utils.BankImportLogger

@Keep
object BankImport {

    /**
     * isOwner defaults to true and is passed unchanged to the cache.
     */
    fun addObserver(observer: BankImportCacheObserver, isOwner: Boolean = true) = BankImportCache.addObserver(observer, isOwner)
    fun get(bankId: String): CancelableResult<BankImportResult, BankImportEngineError>? = BankImportCache.get(bankId)
    /**
     * Returns null when bankId has no entry in c(); a found entry is resolved with
     * context.getString.
     */
    fun getBankName(context: Context, bankId: String): String? =
        NewAccountPromoViewModel.c()[bankId]?.let { context.getString(it) }
    /**
     * Each call builds its own BankImportEngine from codeConfirmation and doWithWebView, then
     * returns whatever startImport gives back.
     */
    fun getBankInfo(
        codeConfirmation: BankImportCodeConfirmation,
        doWithWebView: (CustomWebView) -> Unit,
        bankId: String,
        script: BankScript,
        scriptProvider: ScriptProvider = AnalyticsHelper(),
        map: Map<String, String>,
        connectData: String?,
        completion: (CancelableResult<BankImportResult, BankImportEngineError>) -> Unit
    ): BankImportTask =
        BankImportEngine(codeConfirmation, doWithWebView)
            .startImport(bankId, script, scriptProvider, map, connectData, completion)
    fun getSupportedBanks(
        endpoint: SupportedBanksEndpoint,
        result: (CancelableResult<List<BankInfo>, BankImportError>) -> Unit
    ) = BankLoginViewModel.banksLoader.loadSupportedBanks(endpoint, result)
    fun init(context: Context) = ImportInitializer.initializer.initialize(context)
    fun removeObserver(observer: BankImportCacheObserver) = BankImportCache.removeObserver(observer)
    /**
     * The assignment sits inside run because a bare assignment cannot serve as an expression body;
     * the flag is global to BankImportLogger.
     */
    fun setLogsEnabled(enabled: Boolean) = run { BankImportLogger.isEnabled = enabled }
}
