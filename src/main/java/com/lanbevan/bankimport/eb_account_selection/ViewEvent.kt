package com.lanbevan.bankimport.eb_account_selection

/**
 * Abstract rather than sealed, as the Java events (EbAccountSelectionChosen, ...) extend it.
 */
abstract class ViewEvent
