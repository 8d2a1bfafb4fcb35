package edit.operation

/**
 * Base for edit-operation screen events such as KeyboardClicked.
 */
abstract class EditOperationEvent
