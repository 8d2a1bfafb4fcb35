/*
 * Renders the history-details list by routing each ListItem to one of several adapter delegates.
 * Each delegate is registered under a MainViewType ordinal as its view type. The click and action
 * lambdas given to the constructor are handed straight to the delegates whose rows use them.
 * Beyond the registered delegates and the item list, the adapter keeps no state of its own.
 * Callers supply rows by assigning items and notifying the adapter of the change.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import app.historysearch.ui.HistorySearchAdapter
import app.historysearch.ui.HistorySearchNoResultAdapter
import app.list.items.ListItem
import app.money.MoneyFormatter
import com.lanbevan.coinkeeper3.presentation.main.adapter.MainViewType.*
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.AccountOrCategoryBalanceAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.CommentOperationAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.CorrectionAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.DateAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.FutureOperationsAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.HeaderAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.OperationAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.UncategorizedAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates.EmptyHistoryAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates.EmptyHistoryCategoryAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates.EmptyHistoryImportConnectedAdapterDelegate
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates.InfoAdapterDelegate
import com.lanbevan.core.utils.DateFormatter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import tariff.Operation

/**
 * These constructor parameters are not stored as properties; they are used only while the
 * delegates are built in init.
 */
internal class HistoryDetailsAdapter(
        dateFormatter: DateFormatter,
        amountFormatter: MoneyFormatter,
        operationClickListener: (Operation) -> Unit,
        onConnectImport: () -> Unit,
        onUpdateImport: () -> Unit,
        onAddOperation: () -> Unit,
        accountOrCategoryEditListener: () -> Unit,
        futureHeaderClickListener: () -> Unit,
        unspecifiedHeaderClickListener: () -> Unit,
        operationConfirmListener: (Operation) -> Unit,
        operationUndoListener: (Operation) -> Unit,
) : ListDelegationAdapter<List<ListItem>>() {

    /**
     * Plain and commented operation rows get the same click, confirm and undo listeners, so one
     * handler serves both row kinds. Likewise, the empty-history and empty-category placeholders
     * both call onAddOperation.
     */
    init {
        // AdapterDelegatesManager rejects a second delegate for a view type that is already
        // registered. Every key here must therefore be distinct, which holds as long as each
        // MainViewType constant is used only once.
        delegatesManager.addDelegate(DATE.ordinal, DateAdapterDelegate(dateFormatter))
                .addDelegate(FUTURE_HEADER.ordinal, FutureOperationsAdapterDelegate(futureHeaderClickListener))
                .addDelegate(UNSPECIFIED_HEADER.ordinal, UncategorizedAdapterDelegate(unspecifiedHeaderClickListener))
                .addDelegate(HISTORY_HEADER.ordinal, HeaderAdapterDelegate())
                .addDelegate(
                        ACCOUNT_OR_CATEGORY_BALANCE_TOOLTIP.ordinal,
                        AccountOrCategoryBalanceAdapterDelegate(accountOrCategoryEditListener)
                )
                .addDelegate(
                        OPERATION.ordinal, OperationAdapterDelegate(operationClickListener,
                        operationConfirmListener, operationUndoListener)
                )
                .addDelegate(
                        OPERATION_WITH_COMMENT.ordinal, CommentOperationAdapterDelegate(operationClickListener,
                        operationConfirmListener, operationUndoListener)
                )
                .addDelegate(INFO.ordinal, InfoAdapterDelegate())
                .addDelegate(CORRECTION_OPERATION.ordinal, CorrectionAdapterDelegate(amountFormatter))
                .addDelegate(SEARCH_HISTORY.ordinal, HistorySearchAdapter())
                .addDelegate(SEARCH_HISTORY_NO_FOUND.ordinal, HistorySearchNoResultAdapter(false))
                .addDelegate(
                        EMPTY_HISTORY.ordinal,
                        EmptyHistoryAdapterDelegate(onConnectImport, onAddOperation, false)
                )
                .addDelegate(
                        EMPTY_HISTORY_IMPORT_CONNECTED.ordinal,
                        EmptyHistoryImportConnectedAdapterDelegate(onUpdateImport, false)
                )
                .addDelegate(
                        EMPTY_HISTORY_CATEGORY.ordinal,
                        EmptyHistoryCategoryAdapterDelegate(onAddOperation, false)
                )

        // Starts empty, so the item count is zero until a caller assigns real rows; nothing in
        // this class fills items later.
        items = listOf()
    }
}
