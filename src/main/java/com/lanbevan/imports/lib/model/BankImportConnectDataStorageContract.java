/*
 * Declares storage keyed by bank id: set saves a connect-data map with advanced login data, and
 * get returns BankImportConnectInfo.
 */
package com.lanbevan.imports.lib.model;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface BankImportConnectDataStorageContract {

    void set(
            String bankId,
            Map<String, String> connectData,
            String advancedLoginData
    );

    BankImportConnectInfo get(String bankId);
}
