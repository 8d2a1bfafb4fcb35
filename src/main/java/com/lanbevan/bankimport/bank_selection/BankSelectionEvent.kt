package com.lanbevan.bankimport.bank_selection

/**
 * Abstract rather than sealed: the Java events (BankSelectionIdle) extend it.
 */
abstract class BankSelectionEvent {}
