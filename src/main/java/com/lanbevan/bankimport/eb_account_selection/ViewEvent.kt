package com.lanbevan.bankimport.eb_account_selection

/**
 * Sealed, so event handlers can match every event exhaustively.
 */
sealed class ViewEvent
