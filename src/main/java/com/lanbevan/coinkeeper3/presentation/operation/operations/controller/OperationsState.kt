package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

/**
 * Because this is sealed, subclasses such as NewOperations must stay in this package and module,
 * and a when over it can be exhaustive.
 */
sealed class OperationsState
