package com.lanbevan.bankimport.bank_selection

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class BankSelectionEvent {}
