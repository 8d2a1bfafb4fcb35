package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

/**
 * Base of the operations-feed state changes, such as NewOperations.
 */
abstract class OperationsState
