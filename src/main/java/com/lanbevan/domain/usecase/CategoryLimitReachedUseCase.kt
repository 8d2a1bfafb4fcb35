/*
 * Emits whether the unlocked category count for expense or income categories has reached the
 * license's record limit, and recomputes this whenever any input changes.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import com.lanbevan.domain.actions.GetUnlockedCategoriesCountAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CategoryType

class CategoryLimitReachedUseCase constructor(
    private val licenseManager: LicenseManager,
    private val unlockedCategoriesCountAction: GetUnlockedCategoriesCountAction
) {

    fun observeLimitReached(type: CategoryType): Observable<Boolean> {
        // An active license always gives false. Otherwise a limit of 10 with a count of 10 already
        // gives true, while the exceeded check needs a count of 11.
        return Observable.combineLatest(
            licenseManager.isActive,
            licenseManager.observeRecordLimits(type.isExpense).toObservable(),
            unlockedCategoriesCountAction.get(type.isExpense),
        ) { isUnlimited, limit, count ->
            !isUnlimited && count >= limit
        }
    }
}
