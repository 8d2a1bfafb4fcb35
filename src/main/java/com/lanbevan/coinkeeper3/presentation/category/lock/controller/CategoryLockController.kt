package com.lanbevan.coinkeeper3.presentation.category.lock.controller

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesBase
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesUiModel

interface CategoryLockController {

    val state: Observable<LockCategoriesUiModel>

    /**
     * Accepts any LockCategoriesBase, including LockEnabled, LockDisabled and LockError.
     */
    fun dispatch(event: LockCategoriesBase)

}
