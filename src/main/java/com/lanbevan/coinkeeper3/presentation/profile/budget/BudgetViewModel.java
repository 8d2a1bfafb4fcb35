/*
 * Contract for a view model where callers push BudgetEvent values through dispatch and read
 * BudgetUiModel updates from the RxJava Observable returned by getState.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget;

import io.reactivex.Observable;

public interface BudgetViewModel {

    void dispatch(BudgetEvent event);

    Observable<BudgetUiModel> getState();
}
