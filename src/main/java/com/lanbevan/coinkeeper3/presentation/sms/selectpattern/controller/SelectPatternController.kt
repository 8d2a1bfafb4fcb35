package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller

import io.reactivex.Observable

import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEffect
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEvent
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternUiModel

/**
 * Effects are a stream separate from state; SelectPatternSaved is one of the effect values.
 */
interface SelectPatternController {

    val state: Observable<SelectPatternUiModel>

    val effects: Observable<SelectPatternEffect>

    fun handleEvent(uiEvent: SelectPatternEvent)

}
