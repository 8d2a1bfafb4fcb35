package com.lanbevan.network.backend

import io.reactivex.Flowable
import java.io.Serializable
import java.util.concurrent.TimeUnit

// Retries with exponential backoff (2^attempt seconds) and passes the error on once retryCount is exceeded.
fun backoffFunction(retryCount: Int): (Flowable<Throwable>) -> Flowable<Serializable> {
    return { errors ->
        errors.zipWith(
            Flowable.range(1, retryCount + 2)    // attempts numbered from 1; the one past retryCount passes the error on
        ) { error: Throwable, attempt: Int ->
            error to attempt
        }
            .flatMap { pair ->
                if (pair.second <= retryCount) {
                    // Attempts 1, 2 and 3 wait 2, 4 and 8 seconds; powers of two convert to Long
                    // exactly.
                    Flowable.timer(
                        Math.pow(2.0, pair.second.toDouble()).toLong(),
                        TimeUnit.SECONDS
                    )
                } else Flowable.error(pair.first)
            }
    }
}
