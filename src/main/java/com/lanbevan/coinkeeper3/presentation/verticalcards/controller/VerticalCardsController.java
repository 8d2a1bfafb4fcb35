package com.lanbevan.coinkeeper3.presentation.verticalcards.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsEvent;
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsUiModel;

public interface VerticalCardsController {
    p_2<VerticalCardsUiModel> getState();
    /**
     * Single entry point for events; state is read through getState.
     */
    void dispatch(VerticalCardsEvent verticalCardsEvent);
}
