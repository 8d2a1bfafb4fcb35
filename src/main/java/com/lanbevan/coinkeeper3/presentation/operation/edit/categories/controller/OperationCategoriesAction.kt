package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

/**
 * Sealed, so the reducer's when needs no else branch.
 */
internal sealed class OperationCategoriesAction
