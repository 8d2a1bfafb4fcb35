/*
 * Callback that receives, for a given bank id, a CancelableResult typed with BankImportResult and
 * BankImportEngineError.
 */
package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import com.lanbevan.imports.lib.model.BankImportEngineError;
import com.lanbevan.imports.lib.model.BankImportResult;
import com.lanbevan.imports.lib.model.CancelableResult;

@Keep
public interface BankImportCacheObserver {

    void onResult(
            String bankId,
            CancelableResult<BankImportResult, BankImportEngineError> result
    );
}
