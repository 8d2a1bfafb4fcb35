/*
 * Stores and reads strings and byte arrays by key; only the reads declare IOException.
 */
package com.lanbevan.domain;

import java.io.IOException;

public interface FileStorage {

    void putString(String key, String value);

    String getString(String key) throws IOException;

    byte[] getBytes(String key) throws IOException;

    void putBytes(String key, byte[] value);

}
