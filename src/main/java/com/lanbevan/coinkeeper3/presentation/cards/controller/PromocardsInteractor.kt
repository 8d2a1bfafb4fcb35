package com.lanbevan.coinkeeper3.presentation.cards.controller

import io.reactivex.Observable

/** The ids of the cards whose bank import or sync is running (BankImportCardController keeps them). */
interface PromocardsInteractor {
    fun getProcessingPromocards(): Observable<Set<String>>
}
