package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

/**
 * Sealed, so subclasses must share this package and module, keeping when checks exhaustive.
 */
sealed class TagEditEvent {

}
