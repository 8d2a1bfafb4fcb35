/*
 * Ads profile contract: observe AdsProfileUiModel updates and send AdsUiEvent inputs through
 * dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads;

import io.reactivex.Observable;

public interface AdsViewModel {
    Observable<AdsProfileUiModel> getState();

    void dispatch(AdsUiEvent event);
}
