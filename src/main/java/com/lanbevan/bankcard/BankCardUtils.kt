package com.lanbevan.bankcard

/**
 * Sealed, so it cannot be instantiated directly and is subclassed only within this module.
 */
sealed class BankCardUtils
