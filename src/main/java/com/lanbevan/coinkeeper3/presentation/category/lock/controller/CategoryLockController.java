/*
 * Contract that exposes LockCategoriesUiModel through a p_2 returned by getState and accepts
 * LockCategoriesBase events through dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesBase;
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesUiModel;

public interface CategoryLockController {

    p_2<LockCategoriesUiModel> getState();

    void dispatch(LockCategoriesBase event);

}
