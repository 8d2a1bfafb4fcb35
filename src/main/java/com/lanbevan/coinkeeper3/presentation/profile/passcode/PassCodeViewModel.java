/*
 * View-model contract: PassCodeEvent values go in through dispatch, and PassCodeProfileUiModel
 * updates arrive from the Observable returned by getState.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode;

import io.reactivex.Observable;

public interface PassCodeViewModel {

    void dispatch(PassCodeEvent event);

    Observable<PassCodeProfileUiModel> getState();
}
