/*
 * Supplies KeyValueStore instances backed by androidx LruCache, building a new independent cache
 * per call.
 */
package com.lanbevan.injector.utils;

import androidx.collection.LruCache;

import com.lanbevan.domain.utils.KeyValueStore;
import com.lanbevan.domain.utils.CacheFactory;

public final class LruMapFactory implements CacheFactory {

    public LruMapFactory() {
    }

    @Override
    public <K, V> KeyValueStore<K, V> createCache(int maxSize) {
        // LruCache rejects a maxSize of zero or below with IllegalArgumentException.
        return new LruMapAdapter(new LruCache<>(maxSize));
    }
}
