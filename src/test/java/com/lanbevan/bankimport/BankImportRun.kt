package com.lanbevan.bankimport

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.SecurityCodeInfo
import org.robolectric.Shadows.shadowOf

/**
 * Runs one import through AndroidFacade as the app does, answering the code prompt with [code], and
 * waits (main looper included) for the result.
 */
internal fun runImport(
    bank: BankID, credentials: Map<String, String>, connectData: String?, code: String, onWebView: (WebView) -> Unit = {}
): Pair<BankImportResult, List<SecurityCodeInfo>> {
    var result: BankImportResult? = null
    val prompts = mutableListOf<SecurityCodeInfo>()
    val params = AndroidImportParams(
        credentials, connectData,
        requestSecurityCode = { info, reply -> prompts += info; reply(SecurityCodeResult.Code(code)) },
        completionHandler = { if (result == null) result = it },
        context = ApplicationProvider.getApplicationContext(),
        showWebView = onWebView
    )
    AndroidFacade().import(bank, params)
    val deadline = System.currentTimeMillis() + 30_000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return (result ?: error("no result")) to prompts
}
