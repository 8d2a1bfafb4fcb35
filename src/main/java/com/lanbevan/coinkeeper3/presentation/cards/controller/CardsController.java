package com.lanbevan.coinkeeper3.presentation.cards.controller;

import io.reactivex.Observable;

import app.cards.ui.CardEvent;
import app.cards.ui.CardsUiModel;

/**
 * The contract for who interacts with the card list and receives its model changes.
 */
public interface CardsController {

    Observable<CardsUiModel> getState();

    /**
     * Passes one card event from the UI to this controller.
     */
    void dispatch(CardEvent event);

}
