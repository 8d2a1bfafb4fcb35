/*
 * Runs a screen where the user picks categories, first for expenses and then for income, as a
 * one-way event-to-state flow. Events passed to dispatch go through a subject, and transformInput
 * turns them into actions. These actions are merged with the loaded category lists and with a
 * stream that closes the screen once premium becomes true, and reduce folds everything into one
 * replayed UI state. When a list loads, categoriesFor sets the shared fields categoryType and
 * lockLimit, which reduce and saveAndNext then read. Saving takes the selection from the current
 * state, stores it, and then either moves on to income or calls finishActivity.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock.controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.coinkeeper3.presentation.category.lock.LockEnabled as BuyClicked
import com.lanbevan.coinkeeper3.presentation.category.lock.CategoryToggledEvent
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesBase as LockCategoriesEvent
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesUiModel
import com.lanbevan.coinkeeper3.presentation.category.lock.LockDisabled
import com.lanbevan.coinkeeper3.presentation.category.lock.LockError
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.domain.model.CategoryType
import app.resources2.StringIds
import io.reactivex.subjects.PublishSubject
import app.operations.cards.OperationCardMapper
import app.categories.CategoryFacade
import pitch.PitchNavigator
import app.resources5.StringResolver

class LockCategoriesViewModelImpl(
    private val router: PitchNavigator,
    private val interactor: CategoryFacade,
    private val mapper: OperationCardMapper,
    private val stringProvider: StringResolver
) : DisposableViewModel(), CategoryLockController {

    /**
     * A PublishSubject keeps no past events, so any event dispatched before state has a subscriber
     * is dropped.
     */
    private val subject: PublishSubject<LockCategoriesEvent> = PublishSubject.create()
    /**
     * Overwritten by categoriesFor whenever a list loads; saveAndNext uses it to pick the type to
     * save and the step that follows.
     */
    private var categoryType: CategoryType = CategoryType.EXPENSE
    /**
     * Stays 0 until a list loads, so before that any toggle counts as having reached the limit.
     */
    private var lockLimit: Int = 0

    private val inputTransformer = ObservableTransformer<LockCategoriesEvent, LockCategoriesAction> { inputStream ->
        transformInput(inputStream)
    }

    /**
     * Evaluated during construction, when categoryType is still EXPENSE; false skips straight to
     * the income check.
     */
    private val categoriesData: Observable<LockCategoriesAction> = interactor.isCategoryLockNeeded(categoryType)
        .flatMapObservable { needToLockExpenses ->
            if (needToLockExpenses) {
                categoriesFor(CategoryType.EXPENSE)
            } else {
                incomeLockState()
            }
        }

    /**
     * Only true values get through; each one calls finishActivity, and no action reaches reduce.
     */
    private val closeOnBuyData: Observable<LockCategoriesAction> = interactor.observePremium()
        .filter { it }
        .flatMapIgnoringResults {
            router.finishActivity()
        }

    private val merged: Observable<LockCategoriesAction> = Observable.merge(
        categoriesData,
        closeOnBuyData
    )

    /**
     * Declared lazy so saveSelection can read this same shared stream. skip(1) drops the empty
     * seed that scan emits first, and replay(1) gives later subscribers the latest model while the
     * stream stays connected.
     */
    override val state: Observable<LockCategoriesUiModel> by lazy {
        Observable.merge(
            subject.compose(inputTransformer),
            merged
        )
            .scan(LockCategoriesUiModel.empty(), this::reduce)
            .skip(1)
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .refCount()
    }

    /**
     * The fields are set inside the zipper, before reduce sees the action; each card is reset to
     * active with zero progress.
     */
    private fun categoriesFor(type: CategoryType) =
        Single.zip(interactor.getCategories(type), interactor.getCategoryCount(type)) { categories, limit ->
            categoryType = type
            lockLimit = limit
            val uiModels = mapper.categoryCards(categories)
                .map { uiCategory ->
                    uiCategory.copy(
                        isActive = true,
                        icon = uiCategory.icon.copy(progress = 0f)
                    )
                }

            LockedCategories(type.isExpense, uiModels, limit)
        }
            .toObservable()

    /**
     * True loads the income categories, and false finishes the screen.
     */
    private fun incomeLockState(): Observable<LockCategoriesAction> = interactor.isCategoryLockNeeded(CategoryType.INCOME)
        .flatMapObservable { needToLockIncome ->
            if (needToLockIncome) {
                categoriesFor(CategoryType.INCOME)
            } else {
                dismissState()
            }
        }

    /**
     * Calls finishActivity, then completes without emitting any action.
     */
    private fun dismissState(): Observable<LockCategoriesAction> = Completable
        .fromAction {
            router.finishActivity()
        }
        .toObservable<LockCategoriesAction>()

    /**
     * Turns events into actions by type: buy clicks open the pitch and emit nothing, LockDisabled
     * starts a save, and LockError maps to LockUnlocked, which clears the error.
     */
    private fun transformInput(inputStream: Observable<LockCategoriesEvent>): ObservableSource<LockCategoriesAction> {
        val enabled = Observable.merge(
            inputStream
                .ofType(BuyClicked::class.java)
                .flatMapIgnoringResults { router.showPremiumPitch() },
            inputStream
                .ofType(CategoryToggledEvent::class.java)
                .map { ToggleCategoryAction(it.categoryId) },
            inputStream
                .ofType(LockDisabled::class.java)
                .flatMap { saveSelection() },
            inputStream
                .ofType(LockError::class.java)
                .map { LockUnlocked.INSTANCE }
        )

        return enabled
    }

    /**
     * Takes one snapshot of the latest state, so the save uses the selection as it was when
     * LockDisabled arrived.
     */
    private fun saveSelection(): Observable<LockCategoriesAction> {
        return state
            .firstOrError()
            .map { it.selectedCategoryIds() }
            .flatMapObservable { saveAndNext(it) }
    }

    private fun LockCategoriesUiModel.selectedCategoryIds(): List<String> {
        return categories.filter { it.isSelected }.map { it.id }
    }

    /**
     * The next step is subscribed only after the save completes. An error from either one becomes
     * LockDismissed, which reduce shows as the save error message.
     */
    private fun saveAndNext(ids: List<String>): Observable<LockCategoriesAction> {
        return interactor.saveUnlockedCategories(categoryType, ids)
            .toObservable<LockCategoriesAction>()
            .concatWith(
                when (categoryType) {
                    CategoryType.EXPENSE -> incomeLockState()
                    CategoryType.INCOME -> dismissState()
                }
            )
            .onErrorReturnItem(LockDismissed.INSTANCE)
    }

    private fun reduce(lastState: LockCategoriesUiModel, transformation: LockCategoriesAction): LockCategoriesUiModel = when (transformation) {
        is LockedCategories -> {
            // Builds a new model, dropping any earlier selection and error; the subtitle starts at
            // 0 of the limit.
            LockCategoriesUiModel(
                message = stringProvider.getString(
                    if (transformation.isExpense) {
                        StringIds.lock_categories_expense_message
                    } else {
                        StringIds.lock_categories_income_message
                    }
                ),
                iconsTitle = stringProvider.getString(
                    if (transformation.isExpense) {
                        StringIds.common_expenses
                    } else {
                        StringIds.common_incomes
                    }
                ),
                iconsSubtitle = stringProvider.getFormattedString(StringIds.lock_categories_icons_subtitle, 0, transformation.limit),
                categories = transformation.categories,
                isContinueEnabled = false,
                errorMessage = ""
            )
        }
        is ToggleCategoryAction -> {
            val selections = lastState.categories
                .map {
                    if (it.id == transformation.categoryId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
            val selectionCount = selections.count { it.isSelected }
            // Once the limit is reached, only the selected categories stay active
            val updated = if (selectionCount >= lockLimit) {
                selections.map { it.copy(isActive = it.isSelected) }
            } else {
                selections.map { it.copy(isActive = true) }
            }

            lastState.copy(
                iconsSubtitle = stringProvider.getFormattedString(
                    StringIds.lock_categories_icons_subtitle,
                    selectionCount,
                    lockLimit
                ),
                categories = updated,
                isContinueEnabled = selectionCount > 0
            )
        }
        LockUnlocked.INSTANCE -> lastState.copy(errorMessage = "")
        LockDismissed.INSTANCE -> lastState.copy(errorMessage = stringProvider.getString(StringIds.lock_categories_save_error))
        else -> lastState
    }

    override fun dispatch(event: LockCategoriesEvent) {
        // Emits into the subject that state composes through transformInput.
        subject.onNext(event)
    }
}
