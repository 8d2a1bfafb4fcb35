package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

/**
 * Sealed so handlers can match every selector event exhaustively.
 */
sealed class SelectorEvent
