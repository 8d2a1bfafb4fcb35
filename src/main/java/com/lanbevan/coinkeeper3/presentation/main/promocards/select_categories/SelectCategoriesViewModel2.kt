/*
 * Handles a CategoriesNone event by picking the next wizard screen. If the stored flow state marks
 * the select-goals card as true, or alwaysSelectable was passed in, it loads expense categories,
 * marks each as selected and hands them to the set-budgets screen. Otherwise it routes to the
 * category selection screen. The load goes through applySingleSchedulers, and its subscription is
 * kept in compositeDisposable. handleEvent never sets a new state, so the state stays at
 * CategorySelectionDefaults.INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import app.categories.CategoryFacade
import category.Category
import app.operations.cards.OperationCardMapper
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.promocards.WizardCardType
import io.reactivex.rxkotlin.addTo

/**
 * With alwaysSelectable set to true, the budget path runs even when the select-goals flag is
 * missing or false.
 */
class SelectCategoriesViewModel2(private val alwaysSelectable: Boolean,
                                 private val lockCategoriesInteractor: CategoryFacade,
                                 private val router: WizardCardRouter,
                                 private val mapper: OperationCardMapper,
                                 private val localData: LocalData,
                                 scheduler: SchedulerProvider) : StatefulViewModel<CategorySelectionDefaults, SelectCategoriesEvent>(
    scheduler) {

    /**
     * Nothing in this class replaces this shared instance.
     */
    override fun createInitialState() = CategorySelectionDefaults.INSTANCE

    override fun handleEvent(event: SelectCategoriesEvent) {
        // The first matching branch wins, so the plain route only runs when neither the flag nor
        // alwaysSelectable holds. Comparing with == true makes a null lookup count as not set. For
        // example, a flow state with SELECT_GOALS true leads to budgets, while an empty state with
        // alwaysSelectable false leads to category selection. Events other than CategoriesNone
        // match no branch and do nothing.
        when {
            (event is CategoriesNone) && ((localData.wizardCardsFlowState[WizardCardType.SELECT_GOALS.name] == true) || alwaysSelectable) -> {
                // The router receives the mapped list with false as its second argument. Load
                // errors go to ErrorConsumer, and no screen is opened for them.
                lockCategoriesInteractor.getCategories(CategoryType.EXPENSE)
                        .applySingleSchedulers()
                        .subscribe({ categories ->
                                       router.showSetBudgetsFragment(categories.map {
                                           // Every category is marked selected whatever its source
                                           // state. Hidden flag, icon and expected amount are
                                           // copied across.
                                           Category(id = it.id,
                                                    name = it.name,
                                                    icon = mapper.categoryItem(it),
                                                    isSelected = true,
                                                    isHidden = it.isHidden,
                                                    iconUrl = it.iconUrl,
                                                    expectedAmount = it.expectedAmount,
                                                    currency = it.currency)
                                       }, false)
                                   }, ErrorConsumer)
                        .addTo(compositeDisposable)
            }

            (event is CategoriesNone) -> router.showSelectCategoriesFragment()
        }
    }
}
