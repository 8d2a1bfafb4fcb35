/*
 * Controller contract for vertical cards: state flows out as an Observable of
 * VerticalCardsUiModel, and each incoming VerticalCardsEvent is passed in through dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.verticalcards.controller;

import io.reactivex.Observable;

import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsEvent;
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsUiModel;

public interface VerticalCardsController {
    Observable<VerticalCardsUiModel> getState();
    void dispatch(VerticalCardsEvent verticalCardsEvent);
}
