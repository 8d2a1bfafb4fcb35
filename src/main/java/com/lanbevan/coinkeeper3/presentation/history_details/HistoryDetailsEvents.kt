package com.lanbevan.coinkeeper3.presentation.history_details

import app.list.items.ListItem
import tariff.Operation

/** An operation is opened in the editor. */
internal data class ChangeAccountEvent(val operation: Operation) : HistoryDetailsEvent()

/** A swiped operation is deleted; undo can still restore it. */
internal data class DeleteOperationEvent(val item: Operation) : HistoryDetailsEvent()

/** Undo of a swipe deletion. */
internal data class RestoreOperationEvent(val item: Operation) : HistoryDetailsEvent()

/** A planned operation is confirmed. */
internal data class ConfirmEvent(val operation: Operation) : HistoryDetailsEvent()

/** A planned operation is cancelled. */
internal data class CancelEvent(val operation: Operation) : HistoryDetailsEvent()

/** A tap on a history item. */
internal data class OperationClickEvent(val item: ListItem) : HistoryDetailsEvent()
