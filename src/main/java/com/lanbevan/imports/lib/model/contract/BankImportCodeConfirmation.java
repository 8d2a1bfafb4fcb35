/*
 * Requests a security code described by SecurityCodeInfo and answers through callbacks:
 * onCodeEntered receives the entered string, while onCancel takes no argument.
 */
package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import com.lanbevan.imports.lib.model.SecurityCodeInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Keep
public interface BankImportCodeConfirmation {

    void request(
            SecurityCodeInfo securityCodeInfo,
            Function1<? super String, Unit> onCodeEntered,
            Function0<Unit> onCancel
    );
}
