/*
 * Lets concurrent subscribers of the same key share one stream from load. Under the cache lock,
 * observeShared either reuses the stored stream or builds a replay(1).refCount() one, and counts
 * each use per key. The doOnEvents callback lowers that count and, at zero, drops the key's stream
 * and count so the next observe calls load again.
 */
package com.lanbevan.domain.utils.shared_request

import com.lanbevan.domain.utils.doOnEvents
import app.resources3.Log2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SharedObservableRequest<K, V>(
    private val loadingObservationScheduler: Scheduler = Schedulers.trampoline(),
    private val load: (K) -> Observable<V>
) {

    private val cache = HashMap<K, Observable<V>>()

    private val refCounts = HashMap<K, Int>()

    private fun getCount(o: K): Int {
        return refCounts[o] ?: 0
    }

    private fun decrementCount(o: K) {
        with(getCount(o)) {
            refCounts[o] = maxOf(this - 1, 0)
        }
    }

    private fun incrementCount(o: K) {
        with(getCount(o)) {
            refCounts[o] = this + 1
        }
    }

    private fun observeShared(o: K): ObservableSource<V> {
        synchronized(cache) {
            return cache[o]?.also {
                Log2.debug("[SharedObservableRequest] cached request")
                incrementCount(o)
            } ?: load(o)
                .observeOn(loadingObservationScheduler)
                .doAfterTerminate(::onInnerCompleted)
                .replay(1)
                .refCount()
                .doOnEvents {
                    synchronized(cache) {
                        decrementCount(o)
                        // With two subscribers the count goes 2, 1, 0, and only at 0 is the key
                        // forgotten.
                        if (getCount(o) <= 0) {
                            Log2.debug("[SharedObservableRequest] completed outer")
                            cache.remove(o)
                            refCounts.remove(o)
                        }
                    }
                }
                .also { cache[o] = it }
                .also {
                    incrementCount(o)
                    Log2.debug("[SharedObservableRequest] new")
                }
        }
    }

    private fun onInnerCompleted() {
        Log2.debug("[SharedObservableRequest] completed inner")
    }

    fun observe(o: K): Observable<V> {
        // defer postpones the lookup to each subscription, so every subscriber is counted and can
        // join a stream started by another.
        return Observable.defer { observeShared(o) }
    }

}
