/*
 * Loads a value per key with at most one shared load in flight. load2 answers from the cache when
 * it holds the key, otherwise joins or starts the replaying stream in inFlight. A success is
 * written to the cache, and doFinally removes the inFlight entry when the load ends or is
 * disposed, so later calls hit the cache or load anew.
 */
package com.lanbevan.domain.utils.shared_request

import app.resources3.Log2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SharedRequest<K, V : Any>(
    private val cache: BaseMemoryCache<K> = BaseMemoryCache.getEmpty() as BaseMemoryCache<K>,
    private val loadingObservationScheduler: Scheduler = Schedulers.io(),
    private val load: (K) -> Single<V>
) {

    private val inFlight = HashMap<K, Observable<V>>()

    fun load2(o: K): Single<V> {
        return cache.get<V>(o)
            ?.also { Log2.debug("[SharedRequest] cached value") }
            ?.let { Single.just(it) }
            ?: Observable.defer { loadShared(o) }
                .firstOrError()
    }

    private fun loadShared(o: K): ObservableSource<V> {
        synchronized(inFlight) {
            return inFlight[o]?.also {
                Log2.debug("[SharedRequest] cached request")
            } ?: load(o)
                .observeOn(loadingObservationScheduler)
                .doOnSuccess { cacheValue(o, it) }
                .doFinally { removeInFlight(o) }
                .toObservable()
                .replay(1)
                .refCount()
                .also { inFlight[o] = it }
                .also { Log2.debug("[SharedRequest] new") }
        }
    }

    private fun removeInFlight(o: K) {
        Log2.debug("[SharedRequest] completed")
        synchronized(inFlight) {
            inFlight.remove(o)
        }
    }

    private fun cacheValue(o: K, value: V) {
        cache.put(o, value)
    }

}
