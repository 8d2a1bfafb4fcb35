/*
 * Declares key-based storage for bank import data: booleans and string maps each have a put and
 * get pair, strings have putString, and getStoredValue reads by key.
 */
package com.lanbevan.domain.bank_import;

import java.util.Map;

public interface BankImportStorage {
    String getStoredValue(String key);

    void putStringMap(String key, Map<String, String> value);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key);

    void putString(String key, String value);

    Map<String, String> getStringMap(String key);
}
