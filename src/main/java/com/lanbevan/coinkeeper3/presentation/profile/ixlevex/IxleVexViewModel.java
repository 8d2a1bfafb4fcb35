/*
 * View-model contract: IxleVexEvent values go in through dispatch, and IxleVexUiModel updates come
 * out through the Observable.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex;

import io.reactivex.Observable;

public interface IxleVexViewModel {

    void dispatch(IxleVexEvent event);

    Observable<IxleVexUiModel> getState();
}
