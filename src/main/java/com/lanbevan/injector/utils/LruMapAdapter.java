package com.lanbevan.injector.utils;

import androidx.collection.e_2;

import com.lanbevan.domain.utils.KeyValueStore;

/**
 * Passes get and put straight through to e_2 and adds no locking of its own.
 */
public final class LruMapAdapter<K, V> implements KeyValueStore<K, V> {

    private final e_2<K, V> cache;

    LruMapAdapter(e_2<K, V> cache) {
        super();
        this.cache = cache;
    }

    @Override
    public V get(K key) {
        return this.cache.get(key);
    }

    @Override
    public void put(K key, V value) {
        this.cache.put(key, value);
    }
}
