/*
 * Supplies a Single that emits 0L once, two seconds after subscription.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

import io.reactivex.Single
import java.util.concurrent.TimeUnit

class Interactor {

    fun timer(): Single<Long> = Single.timer(2, TimeUnit.SECONDS)

}
