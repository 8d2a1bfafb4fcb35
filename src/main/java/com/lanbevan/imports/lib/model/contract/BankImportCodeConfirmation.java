package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import com.lanbevan.imports.lib.model.SecurityCodeInfo;

import re.p_2;

import ze.a_2;
import ze.l_2;

@Keep
public interface BankImportCodeConfirmation {

    /**
     * Asks for a security code: onCodeEntered receives the entered text, and onCancel takes no
     * argument.
     */
    void request(
            SecurityCodeInfo securityCodeInfo,
            l_2<? super String, p_2> onCodeEntered,
            a_2<p_2> onCancel
    );
}
