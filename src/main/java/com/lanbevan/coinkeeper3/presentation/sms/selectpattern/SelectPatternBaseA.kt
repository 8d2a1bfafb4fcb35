/*
 * Declares an empty sealed class with no members of its own.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

sealed class SelectPatternBaseA
