/*
 * Builds the rows of an operations history list and picks a placeholder when there is nothing to
 * show. createListItems sorts the operations, turns each into a card through OperationCardMapper
 * and groups the cards by month and then by day. It puts a summary row from DailySummaryBuilder
 * before each day's cards, and any header rows from the caller's delegate come first.
 * getPlaceholderItems chooses one placeholder row from the search text, the date range and the
 * accounts.
 */
package com.lanbevan.coinkeeper3.presentation.history_details.controller

import app.bank.icon.isSupportedBankId
import app.list.items.EmptySearchItem
import app.list.items.ListItem
import app.list.items.NoActiveAccountsItem
import app.list.items.NoCardsItem
import app.list.items.NoOperationsItem
import app.model.Account
import app.model.IdentifiedItem
import tariff.Operation
import app.operations.cards.OperationCardMapper
import com.lanbevan.coinkeeper3.utils.DailySummaryBuilder
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.utils.ActionTimeComparator
import com.lanbevan.domain.utils.DateUtils

class DetailsOperationsListMapper(
    private val categoryUiMapper: OperationCardMapper,
    private val dateItemFactory: DailySummaryBuilder,
    private val periodFormatter: RuDateFormatter,
) {

    fun createListItems(
        operations: List<Operation>,
        cardCurrency: String,
        needOnlySelectedYearItems: Boolean = true,
        selectedItem: IdentifiedItem? = null,
        createHeadersDelegate: (List<Operation>, Boolean) -> List<ListItem> = { _, _ -> emptyList() },
        comparator: Comparator<Operation> = ActionTimeComparator.INSTANCE
    ): List<ListItem> {
        // An empty input returns an empty list, so the header delegate is never called.
        if (operations.isEmpty()) return emptyList()
        // Header rows always come before the cards; the default delegate adds no headers.
        return createHeadersDelegate.invoke(operations, needOnlySelectedYearItems) +
                when {
                    // When the flag is false, only the header rows are returned and no cards are
                    // built.
                    needOnlySelectedYearItems -> {
                        createOperationItemsWithDates(cardCurrency, operations, selectedItem, comparator)
                    }
                    else -> emptyList()
                }
    }

    /** Группировка операций по датам с элементом даты перед каждой группой. */
    private fun createOperationItemsWithDates(
        cardCurrency: String,
        operations: List<Operation>,
        selectedItem: IdentifiedItem?,
        operationsComparator: Comparator<Operation>,
    ): List<ListItem> {

        // Sorting happens before grouping, and groupBy keeps keys and elements in the order it
        // first meets them, so groups and cards follow the comparator. hasAccountColor is true
        // only when the operation's accountId equals the selected item's id.
        val yearOperations =
            operations.sortedWith(operationsComparator)
                .map { op ->
                    categoryUiMapper.accountOperationCard(
                        operation = op,
                        hasAccountColor = selectedItem?.id == op.accountId
                    )
                }.groupBy { DateUtils.startOfMonth(it.operation.chargeDate) }

        return yearOperations.flatMap { yearOperation ->
            val date = yearOperation.value
                .groupBy { DateUtils.startOfDay(it.operation.chargeDate) }
            // Each entry is one day within the month; three operations on two days give summary,
            // card, card, summary, card.
            date.flatMap { monthlyOperation ->
                val monthlySummaryItem =
                    dateItemFactory.buildSummary(monthlyOperation.key, monthlyOperation.value, cardCurrency)
                listOf(monthlySummaryItem) + monthlyOperation.value
            }
        }
    }

    fun getPlaceholderItems(
        searchSettings: SearchSettings,
        accounts: List<Account>
    ): List<ListItem> {
        val searchingTextIsEmpty = searchSettings.searchingText.isEmpty()
        val isDefaultDate = searchSettings.hasDefaultDateRange()

        // The branches are checked in order; any search text or a non-default date range leads to
        // EmptySearchItem.
        return when {
            // With no accounts at all, NoCardsItem wins over the other empty-state rows.
            searchingTextIsEmpty && isDefaultDate && accounts.isEmpty() -> listOf(NoCardsItem)

            searchingTextIsEmpty && isDefaultDate && accounts.any { it.bankId.isSupportedBankId() } -> listOf(
                NoActiveAccountsItem
            )

            searchingTextIsEmpty && isDefaultDate -> listOf(NoOperationsItem)
            searchingTextIsEmpty && isDefaultDate -> emptyList()
            else -> listOf(EmptySearchItem)
        }
    }
}
