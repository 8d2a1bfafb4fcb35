/*
 * Shares one keyless value: get always passes the same fixed key to SharedRequest, so all callers
 * join one in-flight load and one cache slot.
 */
package com.lanbevan.domain.utils.shared_request

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StringSharedRequest<V : Any>(
    private val cache: BaseMemoryCache<String>,
    private val loadingObservationScheduler: Scheduler,
    private val load: (String) -> Single<V>
) {

    private val sharedRequest = SharedRequest<String, V>(cache, loadingObservationScheduler, load)

    fun get(): Single<V> {
        return sharedRequest.load2("")
    }

    companion object {

        fun <V : Any> create(
            loadingObservationScheduler: Scheduler = Schedulers.io(),
            load: (String) -> Single<V>
        ): StringSharedRequest<V> {
            // create fills in a new SingleEntryRequestCache, leaving callers to supply only the
            // scheduler and load.
            return StringSharedRequest(
                cache = SingleEntryRequestCache(),
                loadingObservationScheduler = loadingObservationScheduler,
                load = load
            )
        }

    }

}
