/*
 * Fetches script text for a BankScript, wrapped in a CancelableResult typed with String and
 * BankImportError.
 */
package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import com.lanbevan.imports.lib.model.BankImportError;
import com.lanbevan.imports.lib.model.BankScript;
import com.lanbevan.imports.lib.model.CancelableResult;

@Keep
public interface ScriptProvider {

    CancelableResult<String, BankImportError> getScript(BankScript bankScript);
}
