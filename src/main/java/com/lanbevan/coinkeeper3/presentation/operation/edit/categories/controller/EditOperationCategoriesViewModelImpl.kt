/*
 * Turns screen events and the interactor's two category lists into one stream of editor states.
 * Events dispatched by the view go into a subject and become actions, some directly and some after
 * navigation or interactor work. List updates arrive as NewCategories actions. Both streams merge
 * into a scan that folds each action into the previous state, and highlight and drag actions
 * change only icon overlays. The result is shared and replays its latest state, which the create
 * and click paths also read to learn whether the from list is an income list.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

import android.graphics.Color
import app.budget.ui.CategoryStyle
import app.budget.ui.CreationUiItem
import app.budget.ui.UiCategory
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.interactor.EditOperationCategoriesInteractor
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import app.resources3.Log2
import app.ui.models.CategoriesModel
import screen.CategoryClickedEvent
import screen.CategorySelectedEvent
import screen.DragEndedEvent
import screen.DraggingStartedEvent
import screen.EditOperationCategoriesEvent
import screen.EditOperationCategoriesState
import screen.ItemDropEvent
import screen.ItemMoveEvent

class EditOperationCategoriesViewModelImpl(
    private val interactor: EditOperationCategoriesInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val router: EditOperationCategoriesRouter,
    private val analytics: AnalyticsController
) : CategoriesController, DisposableViewModel() {

    /**
     * This is lazy because Kotlin initializes properties in declaration order, and actions and
     * categoriesChanges are declared below, so an eager initializer would read them before they
     * are set. With replay(1) and autoConnect, upstream is subscribed once, on the first
     * subscriber, and later subscribers get the latest state. So observeIsExpense, called from
     * inside actions, sees the current state instead of restarting the scan.
     */
    override val state: Observable<EditOperationCategoriesState> by lazy {
        Observable.merge(categoriesChanges, actions)
            .reduceWithPrevious()
            .replay(1)
            .autoConnect()
    }

    /**
     * This must stay declared above actions, whose initializer reads it. A PublishSubject keeps
     * nothing, so events dispatched before state is first subscribed are lost.
     */
    private val events = PublishSubject.create<EditOperationCategoriesEvent>()

    /**
     * Each event type is routed to its own branch. An error from any inner stream reaches state
     * through the merge and ends it.
     */
    private val actions: Observable<OperationCategoriesAction> = Observable.mergeArray(
        events.ofType(ItemDropEvent::class.java)
            .flatMap { event ->
                val category = event.category
                // Drop events on real categories go to the from-side selection, and the interactor
                // call adds no action of its own.
                if (category is UiCategory) {
                    interactor.selectFromCategoryItem(
                        category,
                        event.isSelected
                    ).toObservable<OperationCategoriesAction>()
                } else {
                    // Any other item must be a CreationUiItem, or the cast throws. A CategoryStyle
                    // type starts category creation and anything else starts account creation;
                    // both pass true here, where move events pass false.
                    when ((category as CreationUiItem).type) {
                        is CategoryStyle -> handleCreateRequest(
                            true
                        )
                        else -> {
                            // This is tracked only on the account-creation path, before the
                            // account screen is requested.
                            analytics.track(
                                AnalyticsEvent(
                                    EventName.CARD_ADD_BTN,
                                    listOf(Param.SOURCE to Value.RDO.value)
                                )
                            )
                            openAccountCreation(
                                true
                            )
                        }
                    }
                }
            },
        events.ofType(ItemMoveEvent::class.java)
            .flatMap { event ->
                val category = event.category
                if (category is UiCategory) {
                    // Mirrors the drop branch, but for the to-side selection.
                    interactor.selectToCategoryItem(
                        category,
                        event.isSelected
                    ).toObservable<OperationCategoriesAction>()
                } else {
                    // Routes like the drop branch, except that creation requests pass false.
                    when ((category as CreationUiItem).type) {
                        is CategoryStyle -> handleCreateRequest(
                            false
                        )
                        else -> {
                            analytics.track(
                                AnalyticsEvent(
                                    EventName.CARD_ADD_BTN,
                                    listOf(Param.SOURCE to Value.RDO.value)
                                )
                            )
                            openAccountCreation(
                                false
                            )
                        }
                    }
                }
            },
        events.ofType(CategoryClickedEvent::class.java)
            .flatMapIgnoringResults {
                // The lambda subscribes on its own and reads isExpense from the latest state to
                // pick which lock pitch the router opens.
                observeIsExpense()
                    .subscribe(
                        { isExpense -> router.showOperationLockPitch(isExpense) },
                        { error ->
                            // Rethrows the error when the flag is set, otherwise logs it
                            if (AppState.instance.isFirstFlag) {
                                throw error
                            }
                            Log2.error(error)
                        }
                    )
            },
        events.ofType(CategorySelectedEvent::class.java)
            .map { HighlightCategoryAction(it.id) },
        events.ofType(DraggingStartedEvent::class.java)
            .map { DraggingAction(it.itemId) },
        events.ofType(DragEndedEvent::class.java)
            .map { AddCategoryClicked.INSTANCE }
    )

    /**
     * Emits only after both interactor streams have produced a value, then again whenever either
     * changes, pairing the latest from list with the latest to list.
     */
    private val categoriesChanges: Observable<OperationCategoriesAction> = Observable.combineLatest(
        interactor.observeFromState(),
        interactor.observeToState(),
        ::NewCategories
    )

    /**
     * Only pushes into the events subject; all handling happens in actions once state has a
     * subscriber.
     */
    override fun dispatch(event: EditOperationCategoriesEvent) {
        events.onNext(event)
    }

    /**
     * Scan starts from the initial state and emits it first. A NewCategories action rebuilds the
     * state from both lists, which drops any overlay highlights. The other handled actions only
     * adjust icon overlays, and unknown actions keep the state as it is. distinctUntilChanged then
     * drops results equal to the previous state, such as a clear on lists that are already clear.
     */
    private fun Observable<OperationCategoriesAction>.reduceWithPrevious() = this
        .scan(EditOperationCategoriesState.initial) { state, action ->
            when (action) {
                is NewCategories ->
                    EditOperationCategoriesState(false, action.fromCategories, action.toCategories)

                is AddCategoryClicked ->
                    state.clearAllHighlights()

                is HighlightCategoryAction -> state.highlightCategory(action.id)

                is DraggingAction ->
                    state.updateCategorySelection(action.itemId)

                else -> state
            }
        }
        .distinctUntilChanged()
        .trackObservable()

    /**
     * Changes only the from list. With ids a, b and c and id b, b gets a light gray overlay while
     * a and c are reset to transparent. An id that matches nothing clears them all, and scale
     * stays 1.
     */
    private fun EditOperationCategoriesState.highlightCategory(id: String) =
        copy(
            fromCategories = fromCategories.run {
                copy(categories = categories.map { cat ->
                    if (cat is UiCategory) {
                        if (cat.id == id) {
                            cat.copy(icon = cat.icon.copy(overlayColor = Color.LTGRAY, overlayScale = 1f))
                        } else {
                            cat.copy(icon = cat.icon.copy(overlayColor = Color.TRANSPARENT, overlayScale = 1f))
                        }
                    } else cat
                })
            }
        )

    /**
     * Works on the to list. A null id clears it. Otherwise the matching category gets a light gray
     * overlay at scale 1.15, about 15 percent larger, and every other one is reset.
     */
    private fun EditOperationCategoriesState.updateCategorySelection(itemId: String?): EditOperationCategoriesState {
        if (itemId == null)
            return copy(toCategories = toCategories.clearHighlights())
        return copy(
            toCategories = toCategories.run {
                copy(categories = categories.map { cat ->
                    if (cat is UiCategory) {
                        if (cat.id == itemId) {
                            cat.copy(icon = cat.icon.copy(overlayColor = Color.LTGRAY, overlayScale = 1.15f))
                        } else {
                            cat.copy(icon = cat.icon.copy(overlayColor = Color.TRANSPARENT, overlayScale = 1f))
                        }
                    } else cat
                })
            }
        )
    }

    private fun EditOperationCategoriesState.clearAllHighlights() =
        copy(
            fromCategories = fromCategories.clearHighlights(),
            toCategories = toCategories.clearHighlights()
        )

    /**
     * Resets every UiCategory icon to a transparent overlay at scale 1; creation items pass
     * through untouched.
     */
    private fun CategoriesModel.clearHighlights() =
        copy(categories = categories.map { cat ->
            if (cat is UiCategory)
                cat.copy(icon = cat.icon.copy(overlayColor = Color.TRANSPARENT, overlayScale = 1f))
            else cat
        })

    /**
     * Returns true when the from list is not an income list. It takes only the first value from
     * state, which after connection is the replayed latest one, and it fails if state completes
     * without a value.
     */
    private fun observeIsExpense(): Single<Boolean> =
        state.map { !it.fromCategories.isIncome }.firstOrError()

    /**
     * Reads the expense flag, then the first limit-reached value for it. When locked, the router
     * shows the create lock pitch. Otherwise it opens the category picker and passes the result to
     * selectCreatedCategory with forIncome. Either way the stream only completes or fails and adds
     * no action to the reducer.
     */
    private fun handleCreateRequest(forIncome: Boolean) =
        observeIsExpense()
            .flatMapObservable {
                categoriesInteractor.observeLimitReached(it)
                    .firstOrError()
                    .flatMapCompletable { locked ->
                        if (locked)
                            router.showCreateLockPitch(it)
                        else
                            router.showCategoryPicker(it)
                                .flatMapCompletable { interactor.selectCreatedCategory(it, forIncome) }
                    }
                    .toObservable<OperationCategoriesAction>()
            }

    /**
     * Passes the account creation result to selectCreatedCategory. Like handleCreateRequest, it
     * only completes or fails and adds no action.
     */
    private fun openAccountCreation(forIncome: Boolean) =
        router.showAccountCreation()
            .flatMapCompletable { interactor.selectCreatedCategory(it, forIncome) }
            .toObservable<OperationCategoriesAction>()

}
