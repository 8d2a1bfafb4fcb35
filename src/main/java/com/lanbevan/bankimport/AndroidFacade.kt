/*
 * Adapts the shared Facade import flow to Android. Each override casts the parameters to
 * AndroidImportParams, takes the application context from them, and throws ImportException with
 * InvalidParamsError when a required Android parameter is absent. Bank-side callbacks switch to
 * the main dispatcher before they build a WebView with AuthWebViewBuilder, pass it to the caller's
 * showWebView, or report through completionHandler. Sberbank import only prepares SberScripts and
 * then defers to the base implementation.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.InvalidParamsError
import com.lanbevan.bankimport.sber.SberScripts
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.webview.AuthWebViewBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidFacade : Facade() {
    @Throws(ImportException::class)
    override fun importFromAlfa(params: ImportParams) {
        // An ImportParams that is not AndroidImportParams makes this cast throw
        // ClassCastException, not ImportException.
        val androidParams = params as AndroidImportParams
        val appContext = androidParams.context?.applicationContext
            ?: throw ImportException("Необходимый параметр context отсутствует", InvalidParamsError(params.getAuthType()))
        val showWebView = androidParams.showWebView
            ?: throw ImportException("Необходимый параметр showWebView отсутствует", InvalidParamsError(params.getAuthType()))

        alfa.startImport(
            fromDate = params.getRequiredCredential("startDate"),
            connectDataString = params.connectionData ?: "",
            openWebView = { url, flag, onIntercept ->
                withContext(Dispatchers.Main) {
                    showWebView(
                        AuthWebViewBuilder(url, flag, onIntercept).createWebView(appContext)
                    )
                }
            },
            onSuccess = { result ->
                withContext(Dispatchers.Main) {
                    // The bank result is converted with toBankImportResult and delivered on the
                    // main thread, like every other completion in these overrides.
                    params.completionHandler(result.toBankImportResult())
                }
            },
            false
        )
    }

    @Throws(ImportException::class)
    override fun importFromSberbank(params: ImportParams) {
        val androidParams = params as AndroidImportParams
        val appContext = androidParams.context?.applicationContext
            ?: throw ImportException("Необходимый параметр context отсутствует", InvalidParamsError(params.getAuthType()))

        // Missing checkbox value defaults to true
        val checkboxValue = params.credentials["checkbox"]
        // String.toBoolean is true only for "true" in any letter case, so "TRUE" gives true while
        // "yes" or "1" gives false; only a missing key falls back to true.
        SberScripts.instance.init(appContext, checkboxValue?.toBoolean() ?: true)

        // SberScripts is initialised before the shared Sberbank flow runs.
        super.importFromSberbank(params)
    }

    @Throws(ImportException::class)
    override fun importFromWeb(params: ImportParams, bankId: BankID) {
        val androidParams = params as AndroidImportParams
        val appContext = androidParams.context?.applicationContext
            ?: throw ImportException("Необходимый параметр context отсутствует", InvalidParamsError(params.getAuthType()))
        val showWebView = androidParams.showWebView
            ?: throw ImportException("Необходимый параметр showWebView отсутствует", InvalidParamsError(params.getAuthType()))
        // An unsupported bankId fails here, before the start date is read or any authorization
        // begins.
        val webImport = webImports[bankId] ?: throw ImportException("Для указанного банка нет возможности веб-импорта", InvalidParamsError(params.getAuthType()))
        val startDate = params.getRequiredCredential("startDate")
        webImport.startAuthorization(
            onOpenWebView = { url, onIntercept, header ->
                withContext(Dispatchers.Main) {
                    showWebView(
                        AuthWebViewBuilder(url, true, onIntercept, header).createWebView(appContext)
                    )
                }
            },
            onFinish = {
                withContext(Dispatchers.Main) {
                    params.completionHandler(it.toBankImportResult())
                }
            },
            connectionData = params.connectionData ?: "",
            startDate = startDate,
            onSecurityCodeNeeded = { info, codeResult, callback ->
                withContext(Dispatchers.Main) {
                    // On success the caller is asked for a code through requestSecurityCode, with
                    // the bank's callback wrapped in a SecurityCodeHandler together with params.
                    // On failure no code is requested.
                    when (codeResult) {
                        is ApiResult.Success -> {
                            params.requestSecurityCode(
                                info,
                                SecurityCodeHandler(
                                    callback = callback,
                                    params = params
                                )
                            )
                        }
                        is ApiResult.Failure -> {
                            // The failure error is cast to BankImportError, and the import
                            // finishes through completionHandler with that error.
                            params.completionHandler(BankImportResult.Failure(codeResult.error as BankImportError))
                        }
                    }
                }
            }
        )
    }
}
