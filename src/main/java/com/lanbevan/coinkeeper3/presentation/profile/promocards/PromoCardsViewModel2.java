package com.lanbevan.coinkeeper3.presentation.profile.promocards;

import io.reactivex.Observable;

/**
 * View-model contract: PromoCardsEvent values go in through dispatch, and PromoCardsProfileUiModel
 * states come out through the Observable.
 */
public interface PromoCardsViewModel2 {

    void dispatch(PromoCardsEvent event);

    Observable<PromoCardsProfileUiModel> getState();
}
