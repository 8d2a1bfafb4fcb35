/*
 * Contract with two outputs and one input: getState yields SelectPatternUiModel values, getEffects
 * yields SelectPatternEffect values such as SelectPatternSaved, and handleEvent accepts
 * SelectPatternEvent input.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEffect;
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEvent;
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternUiModel;

public interface SelectPatternController {

    p_2<SelectPatternUiModel> getState();

    p_2<SelectPatternEffect> getEffects();

    void handleEvent(SelectPatternEvent uiEvent);

}
