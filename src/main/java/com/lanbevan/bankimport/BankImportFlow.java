/*
 * Declares the one contract a bank importer fulfils: authorize with a login and password, then
 * report imported data or an error through suspending callbacks.
 */
package com.lanbevan.bankimport;

import com.lanbevan.bankimport.model.BankImportData;
import com.lanbevan.bankimport.model.BankImportError;
import com.lanbevan.bankimport.model.SecurityCodeInfo;
import com.lanbevan.bankimport.util.ApiResult;
import com.lanbevan.bankimport.webview.WebViewInterceptor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public interface BankImportFlow {
    /**
     * Each callback ends with a Continuation, so it is a Kotlin suspend function. The
     * security-code callback gets the prompt, the previous result and a function for passing the
     * entered code back.
     */
    void startAuthorization(
            Function4<? super String, ? super WebViewInterceptor, ? super String, ? super Continuation<? super Unit>, ?> onWebViewRequest,
            Function2<? super ApiResult<BankImportData, BankImportError>, ? super Continuation<? super Unit>, ?> onResult,
            String login,
            String password,
            Function4<? super SecurityCodeInfo, ? super ApiResult<?, BankImportError>, ? super Function1<? super String, Unit>, ? super Continuation<? super Unit>, ?> onSecurityCodeRequest
    );
}
