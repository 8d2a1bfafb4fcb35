/*
 * Exposes category lists, record limits, premium status, lock checks and saving of unlocked
 * categories as Rx Single, Observable and Completable values. Each call goes to the license
 * manager, an action or the limit use case, then passes through a scheduler extension before it is
 * returned. Most methods pass only the `isExpense` flag of the `CategoryType`, while the lock
 * check passes the whole type.
 */
package app.categories

import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.Single as w_2
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.SaveUnlockedCategoriesAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.usecase.CategoryLimitExceededUseCase
import app.model.TagCategory

class CategoryFacade(
    private val licenseManager: LicenseManager,
    private val getCategoriesAction: GetCategoriesAction,
    private val saveUnlockedCategoriesAction: SaveUnlockedCategoriesAction,
    private val isNeedToLockCategoriesUseCase: CategoryLimitExceededUseCase,
) {

    /**
     * `firstOrError` keeps only the first list emitted, so callers get a one-shot snapshot; if the
     * stream completes without emitting, the Single fails.
     */
    fun getCategories(type: CategoryType): w_2<List<TagCategory>> {
        return getCategoriesAction
            .getCategories(type.isExpense)
            .firstOrError()
            .ioToMainSingle()
    }

    /**
     * The limit stream is handed straight to the Single extension, with no `firstOrError` step
     * here.
     */
    fun getCategoryCount(type: CategoryType): w_2<Int> {
        return licenseManager
            .observeRecordLimits(type.isExpense)
            .ioToMainSingle()
    }

    fun observePremium(): p_2<Boolean> {
        return licenseManager
            .isActive
            .ioToMainFlowable()
    }

    /**
     * Only the first emitted limit state is used, so later changes to the limit are not seen by
     * this Single.
     */
    fun isCategoryLockNeeded(type: CategoryType): w_2<Boolean> {
        return isNeedToLockCategoriesUseCase.observeLimitExceeded(type)
            .firstOrError()
            .ioToMainSingle()
    }

    fun saveUnlockedCategories(type: CategoryType, categoryIds: List<String>): a_2 {
        return saveUnlockedCategoriesAction
            .save(type.isExpense, categoryIds)
            .computationToMainCompletable()
    }
}
