/*
 * Extends ImportParams with an optional Android Context and an optional callback that receives a
 * WebView, passing the shared fields up unchanged.
 */
package com.lanbevan.bankimport

import android.content.Context
import android.webkit.WebView
import com.lanbevan.bankimport.model.SecurityCodeInfo

/**
 * The default requestSecurityCode ignores both arguments, so its result callback is never called.
 */
internal class AndroidImportParams(
    override val credentials: Map<String, String>,
    override val connectionData: String?,
    override val requestSecurityCode: (SecurityCodeInfo, (SecurityCodeResult) -> Unit) -> Unit = { _, _ -> },
    override val completionHandler: (BankImportResult) -> Unit,
    val context: Context? = null,
    val showWebView: ((WebView) -> Unit)? = null,
) : ImportParams(
    credentials,
    connectionData,
    requestSecurityCode,
    completionHandler,
)
