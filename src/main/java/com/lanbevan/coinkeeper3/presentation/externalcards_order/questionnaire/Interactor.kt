package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

import java.util.concurrent.TimeUnit

class Interactor {

    /**
     * Each call builds a new instance with the two-second span fixed.
     */
    fun timer(): be.w_2<Long> = be.w_2.M(2, TimeUnit.SECONDS)

}
