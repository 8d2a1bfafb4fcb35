/*
 * Store contract: emits OverviewCategoriesUiModel states and accepts SealedOverview events through
 * dispatch.
 */
package com.lanbevan.overview;

import io.reactivex.Observable;

public interface OverviewStore {
    Observable<OverviewCategoriesUiModel> getState();

    void dispatch(SealedOverview overview);
}
