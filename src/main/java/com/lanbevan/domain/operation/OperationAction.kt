package com.lanbevan.domain.operation

/**
 * Sealed, so subclasses must live in this package and module.
 */
internal sealed class OperationAction
