package com.lanbevan.injector.utils;

import androidx.collection.LruCache;

import com.lanbevan.domain.utils.KeyValueStore;

/**
 * Passes get and put straight through to LruCache and adds no locking of its own.
 */
public final class LruMapAdapter<K, V> implements KeyValueStore<K, V> {

    private final LruCache<K, V> cache;

    LruMapAdapter(LruCache<K, V> cache) {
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
