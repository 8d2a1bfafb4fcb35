/*
 * Simulates the SMS backend with 2-second RxJava timers. requestSendSms emits a fixed response,
 * and requestValidate always succeeds with the timer's value. No SMS is sent and no code is
 * checked.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SmsRequestInteractor {

    data class SmsRequestResponse(
        val codeLength: Int,
        val timerUntil: Long,
    )

    fun requestSendSms(): Single<SmsRequestResponse> {
        return Single.timer(2, TimeUnit.SECONDS)
            .map { toResponse(it) }
    }

    fun requestValidate(): Single<Long> {
        return Single.timer(2, TimeUnit.SECONDS)
    }

    private fun toResponse(it: Long): SmsRequestResponse {
        // Returns code length 4 and a deadline 6000 ms after this call, measured on the system
        // wall clock.
        return SmsRequestResponse(4, System.currentTimeMillis() + 6*1000)
    }
}
