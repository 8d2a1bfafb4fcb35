/*
 * Controller contract: actions of type MainPresentationBase go in through dispatch, and
 * MainUiModel values come out as an RxJava Observable from state.
 */
package com.lanbevan.coinkeeper3.presentation.main.controller;

import io.reactivex.Observable;

import com.lanbevan.coinkeeper3.presentation.main.MainPresentationBase;
import com.lanbevan.coinkeeper3.presentation.main.MainUiModel;

public interface MainController {

  void dispatch(MainPresentationBase action);

  Observable<MainUiModel> state();
}
