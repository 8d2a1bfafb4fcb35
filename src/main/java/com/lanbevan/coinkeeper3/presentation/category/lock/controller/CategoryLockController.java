package com.lanbevan.coinkeeper3.presentation.category.lock.controller;

import io.reactivex.Observable;
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesBase;
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesUiModel;

public interface CategoryLockController {

    Observable<LockCategoriesUiModel> getState();

    /**
     * Accepts any LockCategoriesBase, including LockEnabled, LockDisabled and LockError.
     */
    void dispatch(LockCategoriesBase event);

}
