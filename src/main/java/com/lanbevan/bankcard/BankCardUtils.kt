/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.lanbevan.bankcard

abstract class BankCardUtils
