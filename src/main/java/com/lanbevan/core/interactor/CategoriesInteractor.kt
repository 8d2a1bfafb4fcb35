/*
 * Builds category streams for one direction (incoming or outgoing) and one period: a total of
 * expected amounts, a sorted category list, an amount in the profile currency, and whether the
 * free category limit is reached. Each stream except the list joins domain actions with profile or
 * license streams through combineLatest. Such a stream emits only after every source has emitted
 * once, and again whenever any source changes. Every public stream then goes through
 * applyIoMainObservable.
 */
package com.lanbevan.core.interactor

import io.reactivex.Observable as p_2
import com.lanbevan.core.utils.applyIoMainObservable
import com.lanbevan.core.utils.sumBigDecimals
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.actions.TagCountAction
import com.lanbevan.domain.license.LicenseManager
import app.resources3.Period
import app.model.Amount2
import app.model.Profile
import app.model.TagCategory
import java.math.BigDecimal

class CategoriesInteractor(
    private val getCurrentProfileAction: ProfileRepository,
    private val getAmountAction: GetAmountAction,
    private val getCategoriesAction: GetCategoriesAction,
    private val licenseManager: LicenseManager,
    private val getCategoriesCountAction: TagCountAction,
) {

    /**
     * Uses the same queryCategories arguments as observeCategories, so the total matches the
     * listed categories.
     */
    fun observeTotals(isIncoming: Boolean, period: Period): p_2<Amount2> = p_2.combineLatest(
        getCategoriesAction.queryCategories(
            isIncoming,
            period.start,
            period.end,
            true,
            false
        ).map(::sumAmounts),
        getCurrentProfileAction.observeProfile().map(::getCurrencyCode),
        ::toMoney,
    ).applyIoMainObservable()

    fun observeCategories(isIncoming: Boolean,  period: Period): p_2<List<TagCategory>> =
        getCategoriesAction.queryCategories(
            isIncoming,
            period.start,
            period.end,
            true,
            false
        )
            .map(::sortCategories)
            .applyIoMainObservable()

    fun observeAmount(isIncoming: Boolean, period: Period): p_2<Amount2> = p_2.combineLatest(
        getAmountAction.getAmount2(isIncoming, period.start, period.end),
        getCurrentProfileAction.observeProfile().map(::getCurrency),
        ::toMoneyWithCurrency,
    ).applyIoMainObservable()

    /**
     * observeRecordLimits is converted with toObservable so it can join the other two Observables
     * in combineLatest.
     */
    fun observeLimitReached(isIncoming: Boolean): p_2<Boolean> = p_2.combineLatest(
        getCategoriesCountAction.observeCategoryCount(isIncoming),
        licenseManager.isActive,
        licenseManager.observeRecordLimits(isIncoming).toObservable(),
        ::isLimitReached,
    ).applyIoMainObservable()

    /**
     * Categories with a null expectedAmount are dropped before summing, so they add nothing to the
     * total.
     */
    private fun sumAmounts(categories: List<TagCategory>) = categories
        .filter { it.expectedAmount != null }
        .map { it.expectedAmount!! }
        .sumBigDecimals()

    private fun getCurrencyCode(profile: Profile) = profile.currency

    private fun toMoney(amount: BigDecimal, currency: String) = Amount2(amount, currency)

    /**
     * Sorts ascending by operationsCount, breaking ties by expectedAmount, then reverses for
     * descending order; counts and amounts (2, 10), (5, 10), (5, 40) come out as (5, 40), (5, 10),
     * (2, 10).
     */
    private fun sortCategories(list: List<TagCategory>) = list
        .sortedWith(compareBy(TagCategory::operationsCount, TagCategory::expectedAmount))
        .reversed()

    private fun getCurrency(profile: Profile) = profile.currency

    private fun toMoneyWithCurrency(amount: BigDecimal, currency: String) = Amount2(amount, currency)

    /**
     * Reached only when there is no license and count is at or past the limit; with a limit of 10,
     * a count of 10 gives true and a count of 9 gives false.
     */
    private fun isLimitReached(count: Int, hasLicense: Boolean, freeLimit: Int) =
        count >= freeLimit && !hasLicense
}
