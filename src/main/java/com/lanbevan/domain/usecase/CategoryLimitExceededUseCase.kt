/*
 * Emits whether the unlocked category count for expense or income categories is above the
 * license's record limit, and recomputes this whenever any input changes.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import com.lanbevan.domain.actions.GetUnlockedCategoriesCountAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CategoryType

class CategoryLimitExceededUseCase(
    private val licenseManager: LicenseManager,
    private val unlockedCategoriesCountAction: GetUnlockedCategoriesCountAction,
) {

    fun observeLimitExceeded(type: CategoryType): Observable<Boolean> {
        // combineLatest emits nothing until all three sources have emitted once. For example, with
        // an inactive license and a limit of 10, a count of 11 gives true and a count of 10 gives
        // false.
        return Observable.combineLatest(
            licenseManager.isActive,
            licenseManager.observeRecordLimits(type.isExpense).toObservable(),
            unlockedCategoriesCountAction.get(type.isExpense),
        ) { isUnlimited, limit, count ->
            !isUnlimited && count > limit
        }
    }

}
