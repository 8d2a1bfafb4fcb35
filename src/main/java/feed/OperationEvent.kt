package feed

import com.lanbevan.domain.utils.ImportMethod
import app.model.IdentifiedItem
import tariff.Operation

/**
 * Input of the operations feed (OperationsViewModelImpl's transformOperationEvents).
 */
sealed class OperationEvent

data class OperationClicked(val operation: Operation, val card: IdentifiedItem) : OperationEvent()

data class LastVisibleOperationChanged(val position: Int) : OperationEvent()

object FutureOperationsHeaderClicked : OperationEvent()

object SwipeReset : OperationEvent()

data class DeleteOperation(val operation: Operation) : OperationEvent()

data class DeleteOperationFinally(val operation: Operation, val position: Int) : OperationEvent()

data class RestoreOperation(val operation: Operation) : OperationEvent()

data class ImportPromptClosed(val accountId: String) : OperationEvent()

data class ImportPromptClicked(val accountId: String, val method: ImportMethod) : OperationEvent()

data class TooltipClosed(val accountId: String) : OperationEvent()

data class CommonInfoClosed(val accountId: String) : OperationEvent()

data class TopUpTooltipClicked(val accountId: String) : OperationEvent()

data class SetBalanceTooltipCancelled(val accountId: String) : OperationEvent()

object BankImportDismissed : OperationEvent()

data class EmptySpaceChanged(val size: Int) : OperationEvent()

data class TransformOperation(val operation: Operation) : OperationEvent()

data class DeleteFutureOperation(val operation: Operation) : OperationEvent()
