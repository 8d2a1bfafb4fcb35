/*
 * Minimal generic store that gets a value by key and puts a value under a key.
 */
package com.lanbevan.domain.utils;

public interface KeyValueStore<K, V> {

    V get(K key);

    void put(K key, V value);
}
