/*
 * Keeps the selection screen state in a BehaviorSubject, seeded with the mapped account cards and
 * a trailing create item. Tapping a category rebuilds the list with that card toggled. Tapping any
 * other item, or the done event, closes the screen through the router.
 */
package com.lanbevan.accounts

import app.budget.ui.CreationUiItem
import app.budget.ui.Icon
import app.budget.ui.ItemStyle
import app.budget.ui.UiCategory
import app.model.AccountCategory
import app.operations.cards.OperationCardMapper
import app.resources5.StringResolver
import com.lanbevan.core.viewmodel.DisposableViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SelectAccountViewModel(
    private val accounts: List<AccountCategory>,
    private val mapper: OperationCardMapper,
    private val strings: StringResolver,
    private val router: AccountRouter,
) : DisposableViewModel() {

    /**
     * Seeded with a value, so the done branch can read stateSubject.value with !!.
     */
    private val stateSubject = BehaviorSubject.createDefault(SelectAccountUiModel(mapper.categoryCards(accounts) + buildCreateItem()))

    fun handleEvent(event: AccountEvent) {
        when (event) {

            is AccountSelected -> {
                if (event.category is UiCategory) {

                    // toggle the selection of the tapped account
                    val targetList = mapper.categoryCards(accounts).map { uiItem ->
                        var transformedItem = uiItem as UiCategory
                        // Cards come fresh from the mapper, not from the current state. Only the
                        // tapped card changes: it takes the inverse of the isSelected it had when
                        // clicked.
                        if (uiItem.id == event.category.id) {
                            transformedItem =
                                uiItem.copy(isSelected = !event.category.isSelected)
                        }
                        transformedItem
                    } + buildCreateItem()

                    // Done is enabled only if some category card in the new list is selected.
                    val btnIsActive = targetList.any { it is UiCategory && it.isSelected }
                    stateSubject.onNext(SelectAccountUiModel(targetList, btnIsActive))
                } else {
                    // Any non-category item closes the screen with the default empty id.
                    router.returnSelectedAccount()
                }
            }

            EmptyAccount.INSTANCE -> {
                // Takes the first selected category; if none is selected, an empty id is returned.
                val selectedCategories = stateSubject.value!!.listItems.firstOrNull {
                    it is UiCategory && it.isSelected
                }

                router.returnSelectedAccount(selectedCategories?.id ?: "")
            }
        }
    }

    /**
     * Identical consecutive states are dropped, so the activity redraws only on a change.
     */
    fun distinctState(): Observable<SelectAccountUiModel> = stateSubject.distinctUntilChanged()

    private fun buildCreateItem() = CreationUiItem(
        name = strings.getString(R.string.common_create_low),
        icon = Icon.EXTRA_ONE_ICON,
        type = ItemStyle
    )

}
