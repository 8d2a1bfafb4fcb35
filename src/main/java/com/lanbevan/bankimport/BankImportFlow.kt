package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.webview.WebViewInterceptor

/**
 * Callbacks are Kotlin suspend functions. onSecurityCodeNeeded receives a function that takes the
 * code back.
 */
interface BankImportFlow {
    fun startAuthorization(
        onOpenWebView: suspend (String, WebViewInterceptor, String?) -> Unit,
        onFinish: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        connectionData: String,
        startDate: String,
        onSecurityCodeNeeded: suspend (SecurityCodeInfo, ApiResult<*, BankImportError>, (String) -> Unit) -> Unit
    )
}
