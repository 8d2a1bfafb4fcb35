package edit.operation

/**
 * Sealed base for edit-operation screen events such as KeyboardClicked.
 */
sealed class EditOperationEvent
