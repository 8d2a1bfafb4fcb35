/*
 * Creates a KeyValueStore sized by maxSize, with caller-chosen key and value types.
 */
package com.lanbevan.domain.utils;

public interface CacheFactory {

    <K, V> KeyValueStore<K, V> createCache(int maxSize);
}
