/*
 * Drives the two category pickers of the operation edit screen, one for the side money leaves and
 * one for the side it enters, from the shared OperationEditor flow. Each observe method merges
 * three streams: the category list, the live edit state paired with a creation-limit flag, and the
 * operation's original data. The matching combine method turns them into card items and also
 * caches the resolved categories in fromCategories or toCategories. The select methods read that
 * cache, so a tap only dispatches a change after the matching observe stream has emitted at least
 * once.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import app.budget.ui.CategoryStyle
import app.budget.ui.CreationUiItem
import app.budget.ui.Icon
import app.budget.ui.ItemStyle
import app.budget.ui.UiCategory
import app.model.AccountCategory
import app.model.Category
import app.model.getLocalCategories
import app.operations.cards.OperationCardMapper
import app.resources2.StringIds
import app.resources5.StringResolver
import app.ui.models.CategoriesModel

import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.plusIfNotNull
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.operation.ChangeFromCategory
import com.lanbevan.domain.operation.ChangeToCategory
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.OperationEditor
import com.lanbevan.domain.utils.fromAction

class EditOperationCategoriesInteractor(
    private val getCategoriesAction: GetCategoriesAction,
    private val getAccountCategoriesAction: GetAccountCategoriesAction,
    private val flowStore: OperationEditor,
    private val mapper: OperationCardMapper,
    private val categoriesInteractor: CategoriesInteractor,
    private val strings: StringResolver,
    private val localData: LocalData,
) {

    /**
     * When true, cards are built with hideRedesign and both creation items get an empty amountText
     * instead of null.
     */
    private var showHint = false

    /**
     * Rebuilt on every emission of the matching combine method and searched by id in the
     * item-select methods; while empty, selecting an item finds nothing and completes without
     * dispatching.
     */
    private val fromCategories = mutableListOf<Category>()
    private val toCategories = mutableListOf<Category>()

    /**
     * combineLatest emits only once all three sources have emitted; the list source is picked from
     * the first state only, while the lock stream switches to each new state.
     */
    fun observeFromState(): Observable<CategoriesModel> =
        Observable.combineLatest(
            flowStore.getFlow()
                .flatMap { it.state.firstOrError() }
                .flatMapObservable { fromCategoriesForState(it) },
            flowStore.getFlow()
                .flatMapObservable { it.state }
                .switchMap { loadFromCreationLock(it) },
            flowStore.getFlow()
                .map { it.originalData }
                .toObservable(),
            ::combineFromState,
        ).ioToMainFlowable()

    fun observeToState(): Observable<CategoriesModel> =
        Observable.combineLatest(
            flowStore.getFlow()
                .flatMap { it.state.firstOrError() }
                .flatMapObservable { toCategoriesForState(it) },
            flowStore.getFlow()
                .flatMapObservable { it.state }
                .switchMap { loadToCreationLock(it) },
            flowStore.getFlow()
                .map { it.originalData }
                .toObservable(),
            ::combineToState,
        ).ioToMainFlowable()

    /**
     * Looks up the new id in a freshly fetched list rather than the cache, so it does not depend
     * on the cache having been rebuilt; if the id is not in that list, nothing is dispatched.
     */
    fun selectCreatedCategory(createdId: String, isFromCategory: Boolean): Completable =
        flowStore.getFlow()
            .flatMap { it.state.firstOrError() }
            .flatMapCompletable { state ->
                if (isFromCategory) {
                    getFromCategories(state.isIncome)
                        .firstOrError()
                        .flatMapCompletable { categories ->
                            selectFromCategoryInternal(
                                isDragAndDrop = false,
                                fromCategory = categories.find { it.id == createdId },
                            )
                        }
                } else {
                    getToCategories(state.isIncome)
                        .firstOrError()
                        .flatMapCompletable { categories ->
                            selectToCategoryInternal(
                                isDragAndDrop = false,
                                toCategory = categories.find { it.id == createdId },
                            )
                        }
                }
            }
            .computationToMainCompletable()

    fun selectFromCategoryItem(category: UiCategory, isDragAndDrop: Boolean): Completable =
        selectFromCategoryInternal(
            isDragAndDrop = isDragAndDrop,
            fromCategory = fromCategories.firstOrNull { it.id == category.id },
        )

    fun selectToCategoryItem(category: UiCategory, isDragAndDrop: Boolean): Completable =
        selectToCategoryInternal(
            isDragAndDrop = isDragAndDrop,
            toCategory = toCategories.firstOrNull { it.id == category.id },
        )

    /**
     * A null category means the id was not found, so the call completes without touching the flow;
     * otherwise the dispatch runs on subscription via fromAction.
     */
    private fun selectFromCategoryInternal(isDragAndDrop: Boolean, fromCategory: Category?): Completable =
        if (fromCategory == null) {
            Completable.complete()
        } else {
            flowStore.getFlow()
                .flatMapCompletable { flow ->
                    fromAction { flow.dispatch(ChangeFromCategory(fromCategory, isDragAndDrop)) }
                }
                .computationToMainCompletable()
        }

    /**
     * Same rule as the from side: null completes at once, otherwise ChangeToCategory is dispatched
     * when subscribed.
     */
    private fun selectToCategoryInternal(isDragAndDrop: Boolean, toCategory: Category?): Completable =
        if (toCategory == null) {
            Completable.complete()
        } else {
            flowStore.getFlow()
                .flatMapCompletable { flow ->
                    fromAction { flow.dispatch(ChangeToCategory(toCategory, isDragAndDrop)) }
                }
                .computationToMainCompletable()
        }

    private fun combineFromState(
        tagsFrom: List<Category>,
        creationDataLocked: Pair<EditOperationData, Boolean>,
        initialData: EditOperationData,
    ): CategoriesModel {
        val state = creationDataLocked.first
        val needToLockCreation = creationDataLocked.second
        // For income the original operation's category is added, otherwise its account; distinctBy
        // keeps the first item per id, so an entry already in the list wins over the original
        // copy.
        val allCategories = tagsFrom.plusIfNotNull(if (state.isIncome) initialData.category else initialData.accountCategory)
            .distinctBy { it.id }
        fromCategories.clear()
        fromCategories.addAll(allCategories)

        val selectedCategory = if (state.isIncome) {
            // A selection with an id is swapped for the matching instance in the list, which is
            // null when it is missing; a selection without an id is kept as is.
            if (state.category?.id != null) allCategories.find { it.id == state.category?.id } else state.category
        } else {
            if (state.accountCategory?.id != null) allCategories.find { it.id == state.accountCategory?.id } else state.accountCategory
        }
        val isFromCategory = state.isIncome
        // Hidden only for a final operation that is not income.
        val isVisible = !(state.isOperationFinal && !isFromCategory)

        val fromCategory = if (isFromCategory) {
            // With exactly one account available it becomes the context even when none is chosen;
            // with zero or several the state's account is used, which may be null.
            if (allCategories.count { it is AccountCategory } == 1) allCategories.firstOrNull { it is AccountCategory } else state.accountCategory
        } else {
            state.category
        }

        val localCategories = getLocalCategories(fromCategory, allCategories)
        val localCardItems = localCategories.map { category ->
            mapper.cardFor(category, fromCategory, hideRedesign = showHint).copy(isSelected = category.id == selectedCategory?.id)
        }.toMutableList<app.budget.ui.Category>()

        if (isFromCategory) {
            // The category creation tile is added only when this side lists income categories,
            // placed before the first account, e.g. [A, B, acct X] gives index 2.
            localCardItems.add(findInsertIndex(localCategories), createCategoryItem(needToLockCreation))
        }
        // An account creation tile is always last, whichever side this is.
        localCardItems.add(createAccountItem())

        return CategoriesModel(
            isIncome = isFromCategory,
            isVisible = isVisible,
            categories = localCardItems,
            isLarge = isFromCategory,
        )
    }

    private fun combineToState(
        tagsTo: List<Category>,
        creationDataLocked: Pair<EditOperationData, Boolean>,
        initialData: EditOperationData,
    ): CategoriesModel {
        val state = creationDataLocked.first
        val needToLockCreation = creationDataLocked.second
        // Mirror of the from side: for income the original account is added, otherwise the
        // original category.
        val allCategories = tagsTo.plusIfNotNull(if (state.isIncome) initialData.accountCategory else initialData.category)
            .distinctBy { it.id }
        toCategories.clear()
        toCategories.addAll(allCategories)

        // The selected id is this side's value, while the category passed to the mapper below is
        // the other side's, used as context.
        val selectedCategoryId = if (state.isIncome) state.accountCategory?.id else state.category?.id
        val selectedCategory = if (state.isIncome) state.category else state.accountCategory
        val isFromCategory = state.isIncome
        // Hidden only for a final income operation, the opposite case from the from picker.
        val isVisible = !(state.isOperationFinal && isFromCategory)

        val localCategories = getLocalCategories(selectedCategory, allCategories)
        val localCardItems = localCategories.map { category ->
            mapper.cardFor(category, selectedCategory, hideRedesign = showHint).copy(isSelected = category.id == selectedCategoryId)
        }.toMutableList<app.budget.ui.Category>()

        if (!isFromCategory) {
            // The category creation tile goes here only for non-income operations, where this side
            // lists expense categories.
            localCardItems.add(findInsertIndex(localCategories), createCategoryItem(needToLockCreation))
        }
        localCardItems.add(createAccountItem())

        return CategoriesModel(
            isIncome = isFromCategory,
            isVisible = isVisible,
            categories = localCardItems,
            isLarge = !isFromCategory,
        )
    }

    private fun createAccountItem(): CreationUiItem = CreationUiItem(
        amountText = if (showHint) "" else null,
        name = strings.getString(StringIds.common_account),
        icon = creationIcon(false),
        type = ItemStyle,
    )

    private fun createCategoryItem(needToLockCreation: Boolean): CreationUiItem = CreationUiItem(
        amountText = if (showHint) "" else null,
        name = strings.getString(StringIds.common_category),
        icon = creationIcon(needToLockCreation),
        type = CategoryStyle,
    )

    /** Position of the first account category, else the last position. */
    private fun findInsertIndex(localCategories: List<Category>): Int {
        // Returns 0 for an empty list and the list size when no account is present.
        val insertIndex = localCategories.indexOfFirst { it is AccountCategory }
        return if (insertIndex >= 0) {
            insertIndex
        } else if (localCategories.isNotEmpty()) {
            localCategories.size
        } else {
            0
        }
    }

    /**
     * Pairs each state with the limit flag so the combine step can lock the creation icon;
     * switchMap drops the previous limit stream on every new state.
     */
    private fun loadFromCreationLock(originalData: EditOperationData) =
        categoriesInteractor.observeLimitReached(!originalData.isIncome)
            .map { originalData to it }

    /**
     * Same argument as the from side, !isIncome, so both pickers watch the same limit.
     */
    private fun loadToCreationLock(originalData: EditOperationData) =
        categoriesInteractor.observeLimitReached(!originalData.isIncome)
            .map { originalData to it }

    private fun fromCategoriesForState(originalData: EditOperationData) =
        getFromCategories(originalData.isIncome)

    private fun toCategoriesForState(originalData: EditOperationData) =
        getToCategories(originalData.isIncome)

    /**
     * For income the list is categories followed by accounts and re-emits when either source
     * changes; otherwise it holds accounts only.
     */
    private fun getFromCategories(isIncome: Boolean): Observable<List<Category>> =
        if (isIncome) {
            Observable.combineLatest(
                getCategoriesAction.getCategories(false),
                getAccountCategoriesAction.observeAccountCategories(),
                { categories, accountCategories -> categories.plus(accountCategories) },
            )
        } else {
            getAccountCategoriesAction.observeAccountCategories()
        }

    /**
     * The reverse of getFromCategories: accounts alone for income, otherwise categories from
     * getCategories(true) followed by accounts.
     */
    private fun getToCategories(isIncome: Boolean): Observable<List<Category>> =
        if (isIncome) {
            getAccountCategoriesAction.observeAccountCategories()
        } else {
            Observable.combineLatest(
                getCategoriesAction.getCategories(true),
                getAccountCategoriesAction.observeAccountCategories(),
                { categories, accountCategories -> categories.plus(accountCategories) },
            )
        }

    /**
     * The locked icon is shown when the category limit has been reached; account creation always
     * passes false.
     */
    private fun creationIcon(needToLockCreation: Boolean): Icon =
        if (needToLockCreation) {
            Icon.EXTRA_TWO_ICON
        } else {
            Icon.EXTRA_ONE_ICON
        }
}
