package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

/**
 * Sealed, so subclasses must sit in this package and module.
 */
internal sealed class EditAction
